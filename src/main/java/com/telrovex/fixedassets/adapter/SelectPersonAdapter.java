package com.telrovex.fixedassets.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;
import java.util.Map;

/**
 * List of people, each row a map that shows its nick_name. A tap reports the row's layout
 * position.
 */
public class SelectPersonAdapter extends RecyclerView.Adapter<SelectPersonAdapter.ViewHolder> {

    private static final String TAG = "LogsAdapter";

    private List<Map<String, Object>> mDataSet;
    private OnItemClickListener onItemClickListener;


    /**
     * Initialize the dataset of the Adapter.
     *
     * @param dataSet List<Map<String, Object>> containing the data to populate views to be used
     *                by RecyclerView.
     */
    public SelectPersonAdapter(List<Map<String, Object>> dataSet) {
        // dataSet must not be null, because its size is read here and in getItemCount.
        mDataSet = dataSet;
        LogUtils.i(TAG, "LogsAdapter .... mDataSet size:" + mDataSet.size());
    }

    public interface OnItemClickListener {
        /**
         * position is the layout position read at click time.
         */
        void onItemClik(View view, int position);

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
        private final TextView itemDept;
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

            itemId = (TextView) view.findViewById(R.id.select_person_rv_item_id);
            itemName = (TextView) view.findViewById(R.id.select_person_rv_item_name);
            itemDept = (TextView) view.findViewById(R.id.select_person_rv_item_dept);


        }

        public TextView getTextViewId() {
            return itemId;
        }

        public TextView getTextViewName() {
            return itemName;
        }
        public TextView getTextViewDept() { return itemDept; }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Create a new view, which defines the UI of the list item
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.select_person_rv_item, viewGroup, false);
        Log.d(TAG, "onCreateViewHolder ... ");
        return new ViewHolder(view);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        LogUtils.i(TAG, "mDataSet size:" + mDataSet.size());
        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        viewHolder.getTextViewName().setText("" + mDataSet.get(position).get("nick_name"));

        // 监听
        viewHolder.vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // This local shadows the bound position. It is read at click time, so it
                    // matches where the row is now shown.
                    int position = viewHolder.getLayoutPosition();
                    onItemClickListener.onItemClik(viewHolder.itemView, position);
                }
            }
        });
    }

    /**
     * Does not notify the adapter, so the caller must call notifyDataSetChanged afterwards.
     */
    public void setData(List<Map<String, Object>> dataSet) {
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
