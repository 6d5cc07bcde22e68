/*
 * Renders a tree of LevelBean nodes as indented rows and passes a chosen node to an
 * OnItemClickListener. The base tree adapter hands each bound node an int that is used here as its
 * nesting level. The type field, set through setType, is a mode compared with Function constants
 * to pick icons and click rules. A click either flips a node's open flag and rebinds the whole
 * list with notifyDataSetChanged, or reports the node's id, label and deptType. The handlers read
 * type, action and the listener at click time, while icons follow the type in effect at bind time.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.LevelBean;
import com.telrovex.fixedassets.http.utils.StringUtil;
import com.telrovex.fixedassets.ui.view.tool.Utility;
import com.telrovex.fixedassets.ui.view.treerecyclerview.adapter.BaseTreeRVAdapter;
import com.telrovex.fixedassets.ui.view.treerecyclerview.viewholder.DiscountFirstVH;
import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.TreeItem;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;

public class SectionAdapter extends BaseTreeRVAdapter<TreeItem> {

    /**
     * Used only by dp2px to read the screen density for the indent.
     */
    Context context;

    public SectionAdapter(Context context) {
        this.context = context;
    }



    public interface OnItemClickListener {
        /**
         * The third argument receives the node's deptType, not the adapter's mode field.
         */
        void onItemClick(int location ,String name,int type);
    }

    /**
     * When this is null, clicks that would report a node do nothing, but open and close toggles
     * still work.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Compared with 3 in the first_half handler, which lets that half expand or collapse some
     * nodes instead of reporting them.
     */
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    private static final String TAG = "p";

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder, whatever the viewType.
        View firstView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_discount_first, parent, false);
        return new DiscountFirstVH(firstView);
    }

    /**
     * The int parameter type shadows the field. Below, a bare type means the node's level, while
     * this.type or SectionAdapter.this.type means the mode.
     */
    @Override
    public void onBindViewHolder(final int type, final TreeItem itemCategoryListBean, final RecyclerView.ViewHolder holder) {
        final DiscountFirstVH nodeVH = (DiscountFirstVH) holder;
        if (itemCategoryListBean instanceof LevelBean) {

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nodeVH.cl.getLayoutParams();
            // The indent grows by 20 dp per level. Level 0 gets 20 dp and level 2 gets 60 dp,
            // which is 120 px at density 2.0.
            params.setMargins(dp2px(context, 20 * (type + 1)),0,0,0);
            nodeVH.cl.setLayoutParams(params);

            final LevelBean bean = (LevelBean) itemCategoryListBean;

            LogUtils.i("section","level bean:"+StringUtil.beanToString(bean));
            LogUtils.i("section","bean label:"+bean.getLabel());
            // The level and a four-space unit are passed to Utility.repeatString to build a prefix
            // that goes before the label.
            CommonUtils.TextAdaptation(Utility.repeatString("    ",type,"") + bean.getLabel(), nodeVH.hv_name, nodeVH.tvName, nodeVH.tvName2, 400);

            // Leaf nodes hide the arrow. Parents show xia when expanded and path when collapsed,
            // matching the toggles in the click handlers.
            if (bean.getChildren() == null || bean.getChildren().size() == 0) {
                nodeVH.iv.setVisibility(View.GONE);
            } else {
                nodeVH.iv.setVisibility(View.VISIBLE);
                nodeVH.iv.setImageResource(itemCategoryListBean.isExpand() ? R.drawable.xia : R.drawable.path);
            }

            if (type == 0) {
                nodeVH.viewLine.setVisibility(View.VISIBLE);
                nodeVH.viewLine1.setVisibility(View.GONE);
            } else {
                nodeVH.viewLine.setVisibility(View.GONE);
                nodeVH.viewLine1.setVisibility(View.VISIBLE);
            }

            if(this.type==Function.USERNAME||this.type==Function.USE_USERNAME||this.type==Function.APPROVAL||this.type==Function.REPAIRER){
                nodeVH.iv_type.setVisibility(View.VISIBLE);
                nodeVH.iv_type2.setVisibility(View.GONE);
            }

            LogUtils.i(TAG,"type:"+type+":bean.getDeptType():"+bean.getDeptType()+":bean.getLabel:"+bean.getLabel());
            if(this.type==Function.DEPARTMENT||this.type==Function.USE_DEPARTMENT||this.type==Function.TRANSFER_DEPARTMENT){
                nodeVH.iv_type.setVisibility(View.VISIBLE);
                nodeVH.iv_type2.setVisibility(View.GONE);
                if(bean.getDeptType()==0){
                    nodeVH.iv_type.setImageResource(R.drawable.gongsi);
                }
                if(bean.getDeptType()==1){
                    nodeVH.iv_type.setImageResource(R.drawable.bumen);
                }
            }

            // For USERNAME and USE_USERNAME this block runs after the earlier one that showed
            // iv_type, so iv_type2 ends up visible and iv_type hidden. Only deptType 0 gets the
            // ren icon here.
            if(this.type==Function.USERNAME||this.type==Function.USE_USERNAME){
                nodeVH.iv_type2.setVisibility(View.VISIBLE);
                nodeVH.iv_type.setVisibility(View.GONE);
                if(bean.getDeptType()==0){
                    nodeVH.iv_type2.setImageResource(R.drawable.ren);
                }
            }

            LogUtils.i(TAG,"==========>action:"+action);

            LogUtils.i("p1","111");

            // On second_half, a leaf is reported to the listener, while a node with children only
            // flips its open flag. So a parent can never be chosen from this half.
            nodeVH.second_half.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.i(TAG,"2Type:"+type+":bean.getDeptType():"+bean.getDeptType());

                        if((bean.getChildren() == null || bean.getChildren().size() == 0)){//子级为空，可以点击，勾选或关闭
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(bean.getId(),bean.getLabel(),bean.getDeptType());
                            }
                        }else{//有下级，不能勾选，只能打开关闭
                            itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
                            notifyDataSetChanged();
                        }
                    }
            });



            nodeVH.first_half.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.i(TAG,"3Type:"+type+":bean.getDeptType():"+bean.getDeptType());

                    // This half toggles only when action is 3, deptType is not 1, and the mode is
                    // none of USERNAME, USE_USERNAME, ASSET_TYPES or AREA. Otherwise it reports
                    // the node, even one with children. Example: with action 3 and mode
                    // DEPARTMENT, a deptType 0 node toggles, while a deptType 1 node is reported.
                    if(action==3 && bean.getDeptType() != 1 && SectionAdapter.this.type != Function.USERNAME && SectionAdapter.this.type != Function.USE_USERNAME
                            && SectionAdapter.this.type != Function.ASSET_TYPES && SectionAdapter.this.type != Function.AREA){
                        itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
                        notifyDataSetChanged();
                    }else if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean.getId(),bean.getLabel(),bean.getDeptType());
                    }

                }
            });

        }

    }

    /**
     * Toggles the node when it has children or when the clicked view is not second_half. A leaf
     * clicked through second_half is reported to the listener instead.
     */
    private void setSelect(TreeItem itemCategoryListBean,LevelBean bean,DiscountFirstVH nodeVH,View view){
        if (bean.getChildren() != null && bean.getChildren().size() != 0 || view.getId()!=R.id.second_half) {
            LogUtils.i("p2","0002");
            itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
            notifyDataSetChanged();

        }else{
            LogUtils.i("p2","0001");
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(bean.getId(),bean.getLabel(),bean.getDeptType());
            }
        }
    }

    /**
     * Adds 0.5 before the int cast so the result rounds to the nearest pixel. For example, 20 dp
     * at density 1.5 gives 30.5, which casts to 30.
     */
    public int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


}
