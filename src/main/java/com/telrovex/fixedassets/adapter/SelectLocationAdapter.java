package com.telrovex.fixedassets.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.bean.AssetsLocationBean;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;

/**
 * List of locations. Tapping a row flips its selected flag, and the name shows BLUE when selected
 * and GRAY otherwise.
 */
public class SelectLocationAdapter extends RecyclerView.Adapter<SelectLocationAdapter.ViewHolder> {

    private static final String TAG = "LogsAdapter";

    private List<AssetsLocationBean> mDataSet;
    private OnItemClickListener onItemClickListener;


    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet List<AssetsLocationBean> containing the data to populate views to be used
     * by RecyclerView.
     */
    public SelectLocationAdapter(List<AssetsLocationBean> dataSet) {
        mDataSet = dataSet;
        // dataSet must not be null, because its size is read here and in getItemCount.
        LogUtils.i(TAG, "LogsAdapter .... mDataSet size:" + mDataSet.size());
    }

    public interface OnItemClickListener {
        /**
         * Receives the layout position at click time and the bean after its selected flag was
         * flipped.
         */
        void onItemClik(View view, int position,AssetsLocationBean bean);

        void onItemLongClik(View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Provide a reference to the type of views that you are using (custom
     * ViewHolder).
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemId;
        private final TextView itemName;
        View vItem;

        public ViewHolder(View view) {
            super(view);
            Log.d(TAG, "ViewHolder ... ");
            // onBindViewHolder sets a new listener on this same view, replacing the logging one
            // below after the first bind.
            vItem = view;
            // Define click listener for the ViewHolder's View

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "Element " + getAdapterPosition() + " clicked.");
                }
            });

            // These ids come from the person row layout, so select_location_rv_item must use the
            // same ids or findViewById returns null.
            itemId = (TextView) view.findViewById(R.id.select_person_rv_item_id);
            itemName = (TextView) view.findViewById(R.id.select_person_rv_item_name);


        }

        public TextView getTextViewId() {
            return itemId;
        }

        public TextView getTextViewName() {
            return itemName;
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.select_location_rv_item, viewGroup, false);
        Log.d(TAG, "onCreateViewHolder ... ");
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        LogUtils.i(TAG, "mDataSet size:" + mDataSet.size());
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.getTextViewName().setText("" + mDataSet.get(position).getLabel());
        // The color is set on every bind so a recycled row never keeps the previous item's color.
        viewHolder.getTextViewName().setTextColor(mDataSet.get(position).getSelected() ?Color.BLUE : Color.GRAY);

        // 监听
        viewHolder.vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // With no listener set a tap does nothing, not even toggle the selection.
                    int layoutPosition = viewHolder.getLayoutPosition();
                    // The data is indexed by the position captured at bind, while the callback
                    // gets the current layout position.
                    mDataSet.get(position).setSelected(!mDataSet.get(position).getSelected());
                    // The row is recolored in place instead of being rebound through a notify
                    // call.
                    viewHolder.getTextViewName().setTextColor(mDataSet.get(position).getSelected() ?Color.BLUE : Color.GRAY);
                    onItemClickListener.onItemClik(viewHolder.itemView, layoutPosition,mDataSet.get(position));
                }
            }
        });
    }

    /**
     * Does not notify the adapter, so the caller must call notifyDataSetChanged afterwards.
     */
    public void setData(List<AssetsLocationBean> dataSet) {
        mDataSet = dataSet;
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {

        return mDataSet.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

}
