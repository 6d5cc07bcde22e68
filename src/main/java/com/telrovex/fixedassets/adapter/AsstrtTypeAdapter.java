/*
 * Renders a tree of asset types for BaseTreeRVAdapter, every row using DiscountFirstVH over
 * rv_item_discount_first. A node with no children is a leaf: clicking it passes its id and label
 * to the registered listener. A node with children shows an arrow matching its expanded flag, and
 * clicking it flips that flag and then refreshes the whole list. Only AssetTypeBean items are
 * bound; other TreeItem types are left as the holder was.
 */
package com.telrovex.fixedassets.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetTypeBean;
import com.telrovex.fixedassets.ui.view.tool.Utility;
import com.telrovex.fixedassets.ui.view.treerecyclerview.adapter.BaseTreeRVAdapter;
import com.telrovex.fixedassets.ui.view.treerecyclerview.viewholder.DiscountFirstVH;
import com.telrovex.fixedassets.ui.view.treerecyclerview.vo.TreeItem;

public class AsstrtTypeAdapter extends BaseTreeRVAdapter<TreeItem> {
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_discount_first, parent, false);
        return new DiscountFirstVH(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final int position, TreeItem itemCategoryListBean, RecyclerView.ViewHolder holder) {
        DiscountFirstVH viewHolder = (DiscountFirstVH) holder;
        // Items that are not AssetTypeBean get no binding and no click listener in this call.
        if (itemCategoryListBean instanceof AssetTypeBean) {
            // position is the item's tree level, as BaseTreeRVAdapter passes it, not the row's
            // place in the list.
            AssetTypeBean itemFirstCategoryListBean = (AssetTypeBean) itemCategoryListBean;
            // indent the label by its depth in the tree
            viewHolder.tvName.setText(Utility.repeatString("    ", position, "") + itemFirstCategoryListBean.getLabel());

            // Null and empty child lists are both treated as a leaf, so no arrow is shown.
            if (itemFirstCategoryListBean.getChildren()==null||itemFirstCategoryListBean.getChildren().size()==0){
                viewHolder.iv.setVisibility(View.GONE);
            }else {
                viewHolder.iv.setVisibility(View.VISIBLE);
                // The xia image marks an expanded node and path a collapsed one.
                viewHolder.iv.setImageResource(itemCategoryListBean.isExpand() ? R.drawable.xia : R.drawable.path);
            }

            // Only top-level rows show viewLine; deeper rows show viewLine1 instead.
            if (position == 0) {
                viewHolder.viewLine.setVisibility(View.VISIBLE);
                viewHolder.viewLine1.setVisibility(View.GONE);
            } else {
                viewHolder.viewLine.setVisibility(View.GONE);
                viewHolder.viewLine1.setVisibility(View.VISIBLE);
            }

            // A new listener is set on every bind, so it always refers to the bean currently bound
            // to this holder.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemFirstCategoryListBean.getChildren()==null||itemFirstCategoryListBean.getChildren().size()==0) {
                        // With no listener registered, clicking a leaf does nothing.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(itemFirstCategoryListBean.getId(),itemFirstCategoryListBean.getLabel());
                        }
                    } else {
                        // The expanded flag is flipped on the item itself, so the state survives
                        // rebinding.
                        itemCategoryListBean.setOpen(!itemCategoryListBean.isExpand());
                        // Rebinds every row, which updates this node's arrow.
                        notifyDataSetChanged();
                    }
                }
            });

        }
    }

    /**
     * The listener is held here and only called for leaf clicks; it can be replaced or set to null
     * at any time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * classify receives the clicked leaf's id and name its label.
         */
        void onItemClick(int classify, String name);
    }

}
