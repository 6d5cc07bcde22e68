/*
 * A tree adapter that renders LevelBean nodes. Each row is indented by depth, shows an expand
 * arrow when the node has children, and picks icons from the type value set through setType.
 * Selection is stored on the beans themselves, so it survives rebinding and is repainted from the
 * bean on every bind. Tapping either half of a row does one of two things. It toggles selection
 * and reports the node to the listener, or it flips the node's open state and refreshes the whole
 * list. Which one happens depends on deptType, type and which half was tapped.
 */
package com.telrovex.fixedassets.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.telrovex.fixedassets.ui.view.treerecyclerview.adapter.BaseTreeRVAdapter2;
import com.telrovex.fixedassets.ui.view.treerecyclerview.viewholder.DiscountFirstVH;
import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.TreeItem;
import com.telrovex.fixedassets.utils.CommonUtils;
import com.telrovex.fixedassets.utils.Function;
import com.telrovex.fixedassets.utils.LogUtils;

public class MultiSectionAdapter extends BaseTreeRVAdapter2<TreeItem> {
    private Context context;
    private MultiSectionAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Defaults to 0 until setType is called. It is read both when binding and when a tap happens,
     * so changing it affects later taps without rebinding.
     */
    private int type;

    public MultiSectionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_discount_first, parent, false);
        // All rows use this single layout and holder, whatever viewType is.
        return new DiscountFirstVH(item);
    }


    @Override
    public void onBindViewHolder(int level, TreeItem itemCategoryListBean, RecyclerView.ViewHolder holder, int position) {
        DiscountFirstVH FHolder = (DiscountFirstVH) holder;
        // Items that are not a LevelBean get no binding at all, so the holder keeps whatever it
        // last showed.
        if (itemCategoryListBean instanceof LevelBean) {
            LevelBean bean = (LevelBean) itemCategoryListBean;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) FHolder.cl.getLayoutParams();
            // The left margin is 20dp per level, plus 20dp. Level 0 gets 20dp and level 2 gets
            // 60dp, which is 120px at density 2.0.
            layoutParams.setMargins(dp2px(context, 20 * (level + 1)), 0, 0, 0);
            FHolder.cl.setLayoutParams(layoutParams);
            LogUtils.i("section","level bean:"+ StringUtil.beanToString(bean));
            LogUtils.i("section","bean label:"+ bean.getLabel());

            // On top of the margin, the label is prefixed with text built from the four-space
            // string and the level.
            CommonUtils.TextAdaptation(Utility.repeatString("    ",level,"")+bean.getLabel(), FHolder.hv_name, FHolder.tvName, FHolder.tvName2,400);

            // A null list and an empty child list both count as a leaf, and leaves show no arrow.
            if (null == bean.getChildren() || bean.getChildren().size() == 0) {
                FHolder.iv.setVisibility(View.GONE);
            } else {
                FHolder.iv.setVisibility(View.VISIBLE);
                FHolder.iv.setImageResource(itemCategoryListBean.isExpand() ? R.drawable.xia : R.drawable.path);
            }

            if (level == 0) {
                FHolder.viewLine.setVisibility(View.VISIBLE);
                FHolder.viewLine1.setVisibility(View.GONE);
            } else {
                FHolder.viewLine.setVisibility(View.GONE);
                FHolder.viewLine1.setVisibility(View.VISIBLE);
            }
            // These three type checks can overlap. USERNAME and USE_USERNAME match both this block
            // and the one at the third check, and the later block wins: iv_type2 is shown and
            // iv_type hidden. For a type matching none of the checks, icon visibility is not
            // touched here.
            if (type == Function.USERNAME || type == Function.USE_USERNAME || type == Function.APPROVAL || type == Function.REPAIRER) {
                FHolder.iv_type.setVisibility(View.VISIBLE);
                FHolder.iv_type2.setVisibility(View.GONE);

            }
            if (type == Function.DEPARTMENT || type == Function.USE_DEPARTMENT ) {
                FHolder.iv_type.setVisibility(View.VISIBLE);
                FHolder.iv_type2.setVisibility(View.GONE);
                // A deptType other than 0 or 1 leaves whatever image iv_type already had.
                if (bean.getDeptType() == 0) {
                    FHolder.iv_type.setImageResource(R.drawable.gongsi);
                }
                if (bean.getDeptType() == 1) {
                    FHolder.iv_type.setImageResource(R.drawable.bumen);
                }
            }
            if(type == Function.USERNAME || type == Function.USE_USERNAME){
                FHolder.iv_type2.setVisibility(View.VISIBLE);
                FHolder.iv_type.setVisibility(View.GONE);
                if (bean.getDeptType() == 0) {
                    FHolder.iv_type2.setImageResource(R.drawable.ren);
                }
            }
            // Color is taken from the bean on every bind, so a recycled row shows the selection of
            // the node it now holds.
            FHolder.tvName.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);
            FHolder.tvName2.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);
            FHolder.second_half.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In the listed case, a leaf toggles selection and a parent toggles open.
                    // Selection changes only when a listener is set; without one, tapping a leaf
                    // does nothing. Every other case goes to setSelect.
                    if(bean.getDeptType()==1||type==Function.USERNAME||type==Function.USE_USERNAME||type==Function.ASSET_TYPES||type==Function.AREA){
                        LogUtils.i("p","2bean.getDeptType:"+level+":"+"bean.getDeptType():"+bean.getDeptType());
                        if(null == bean.getChildren() || bean.getChildren().size()==0){
                            if(onItemClickListener!=null){
                                // The flag is flipped and this holder is recolored directly, with
                                // no notify call. The listener then receives the new state.
                                bean.setSelected(!bean.isSelected());
                                FHolder.tvName.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);
                                FHolder.tvName2.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);

                                onItemClickListener.onItemClick(bean.getId(),bean.getLabel(),bean.getDeptType(),bean.isSelected());
                            }

                        }else {
                            // 先把节点的展开状态取反,在刷新数据
                            itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
                            // A full refresh is needed because opening or closing a node changes
                            // how many rows are visible.
                            notifyDataSetChanged();
                        }
                    }else {
                        setSelect(itemCategoryListBean,bean,FHolder,view);
                    }
                }
            });
            FHolder.first_half.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the second half, this branch toggles selection even for nodes that
                    // have children, and it never opens or closes them.
                    if(bean.getDeptType()==1||type==Function.USERNAME||type==Function.USE_USERNAME||type==Function.ASSET_TYPES||type==Function.AREA){
                        LogUtils.i("p","3bean.getDeptType:"+level+":"+"bean.getDeptType():"+bean.getDeptType());

                        if(onItemClickListener!=null){
                            bean.setSelected(!bean.isSelected());

                            FHolder.tvName.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);
                            FHolder.tvName2.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);


                            onItemClickListener.onItemClick(bean.getId(),bean.getLabel(),bean.getDeptType(),bean.isSelected());
                        }
                    }else {
                        setSelect(itemCategoryListBean,bean,FHolder,view);
                    }
                }
            });
        }
    }
    /**
     * Flips the open state when the node has children or when the tap came from any view other
     * than second_half. Only a leaf tapped on second_half is selected. For example, a leaf tapped
     * on first_half toggles open state and refreshes instead of being selected.
     */
    private void setSelect(TreeItem itemCategoryListBean, LevelBean bean, DiscountFirstVH FHolder, View view){
        if (null != bean.getChildren() && bean.getChildren().size() != 0||view.getId()!=R.id.second_half) {
            // 先把节点的展开状态取反,在刷新数据
            itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
            notifyDataSetChanged();
        } else {
            if(onItemClickListener!=null){
                bean.setSelected(!bean.isSelected());
                FHolder.tvName.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);
                FHolder.tvName2.setTextColor(bean.isSelected()?Color.BLUE:Color.GRAY);

                onItemClickListener.onItemClick(bean.getId(),bean.getLabel(),bean.getDeptType(),bean.isSelected());
            }
        }
    }


    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest. At density 2.625, 20dp gives 52.5 +
        // 0.5 = 53px, where truncation alone would give 52.
        return (int) (dpValue * scale + 0.5f);
    }


    public interface OnItemClickListener {
        /**
         * Receives the node's id, label and deptType, and its selection state after the toggle.
         */
        void onItemClick(int id,String name, int deptType,boolean selectedUser);
    }

}
