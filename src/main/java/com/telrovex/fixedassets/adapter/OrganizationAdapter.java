/*
 * A tree adapter for OrganizationBean nodes. Each row is indented by depth and shows an expand
 * arrow, a company or department icon, and edit, delete and add buttons. Every action goes to the
 * Operate callback set through setOperation, and does nothing while that is null. Tapping a row
 * that has children flips its open state and refreshes the list. Tapping a leaf reports its id.
 * The root level hides edit and delete.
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
import com.telrovex.fixedassets.bean.OrganizationBean;
import com.telrovex.fixedassets.ui.my.OrganizationActivity;
import com.telrovex.fixedassets.ui.view.treerecyclerview.adapter.BaseTreeRVAdapter;
import com.telrovex.fixedassets.ui.view.treerecyclerview.viewholder.OriganizationFirstVH;
import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.TreeItem;

public class OrganizationAdapter extends BaseTreeRVAdapter<TreeItem> {

    private static final String TAG = OrganizationActivity.class.getSimpleName();

    private Operate operation;

    public void setOperation(Operate operation) {
        this.operation = operation;
    }

    private boolean flag=true;



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_company, parent, false);
        return new OriganizationFirstVH(item);
    }

    @Override
    public void onBindViewHolder(int level, TreeItem itemCategoryListBean, RecyclerView.ViewHolder holder) {
        OriganizationFirstVH FHolder = (OriganizationFirstVH) holder;
        if (itemCategoryListBean instanceof OrganizationBean) {
            OrganizationBean bean = (OrganizationBean) itemCategoryListBean;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) FHolder.llName.getLayoutParams();
            // The adapter holds no Context, so the density is read from the row's own view.
            layoutParams.setMargins(dp2px(FHolder.llName.getContext(), 20 * (level + 1)), 0, 0, 0);
            FHolder.llName.setLayoutParams(layoutParams);
            FHolder.tvName.setText(bean.getLabel());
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
                // The root row always shows the company icon, and edit and delete are hidden.
                // ivAdd's visibility is not set anywhere in this method.
                FHolder.ivType.setImageResource(R.drawable.gongsi);
                FHolder.ivEdit.setVisibility(View.GONE);
                FHolder.ivDelete.setVisibility(View.GONE);
            } else {
                // Edit and delete are set visible again because a recycled row may have been a
                // root with them hidden.
                FHolder.ivEdit.setVisibility(View.VISIBLE);
                FHolder.ivDelete.setVisibility(View.VISIBLE);

                FHolder.viewLine.setVisibility(View.GONE);
                FHolder.viewLine1.setVisibility(View.VISIBLE);
                if (bean.getDeptType() == 0) {
                    FHolder.ivType.setImageResource(R.drawable.gongsi);
                } else FHolder.ivType.setImageResource(R.drawable.bumen);

            }
            FHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nodes with children only toggle when the row is tapped, so myItemClick is
                    // reached only from leaves.
                    if (null != bean.getChildren() && bean.getChildren().size() != 0) {
                        // 先把节点的展开状态取反,在刷新数据
                        itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
                        // A full refresh is needed because opening or closing a node changes how
                        // many rows are visible.
                        notifyDataSetChanged();

                    } else {

                        if (operation != null) {

                            operation.myItemClick(bean.getId());
                        }
                    }
                }
            });
            FHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operation != null) {
                        operation.myDelete(bean.getLabel(), bean.getDeptType(), bean.getId());
                    }
                }
            });
            FHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operation != null) {
                        // deptType is mapped before the call: 0 becomes 2 and any other value
                        // becomes 3, so a deptType 1 node reaches myEdit as 3. myDelete and myAdd
                        // receive the raw deptType.
                        operation.myEdit(bean.getLabel(), bean.getDeptType() == 0 ? 2 : 3, bean.getId());
                    }
                }
            });

            FHolder.ivAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operation != null) {
                        // Also passes the node's tree level, which the add handler receives along
                        // with the name, deptType and id.
                        operation.myAdd(bean.getLabel(), bean.getDeptType(), bean.getId(), level);
                    }
                }
            });
        }
    }

    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest: at density 1.5, 30dp gives 45 + 0.5 = 45.5, which the cast turns into
        // 45px.
        return (int) (dpValue * scale + 0.5f);
    }

    public interface Operate {

        void myAdd(String name, int deptType, int id, int level);

        void myDelete(String name, int deptType, int id);

        void myEdit(String name, int deptType, int id);

        void myItemClick(int id);
    }

    public interface OnItemClickListener {
        void onItemClick(int id, String name);
    }
}
