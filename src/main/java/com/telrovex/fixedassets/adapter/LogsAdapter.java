/*
 * A RecyclerView adapter that shows a list of maps as rows, each row showing the map's "count" and
 * "name" values as text. The adapter keeps the caller's list object itself rather than a copy, so
 * row count and content always follow that list. A row tap is passed to the optional listener with
 * the row's current layout position.
 */
package com.telrovex.fixedassets.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.utils.LogUtils;

import java.util.List;
import java.util.Map;

public class LogsAdapter extends RecyclerView.Adapter<LogsAdapter.ViewHolder> {

    private static final String TAG = "LogsAdapter";

    private List<Map<String, Object>> mDataSet;
    private OnItemClickListener onItemClickListener;
    public LogsAdapter(List<Map<String, Object>> itemList) {
        mDataSet = itemList;
        // Calls size() at once, so a null list fails here with a NullPointerException instead of
        // at first layout.
        LogUtils.i(TAG, "LogsAdapter .... mDataSet size:" + mDataSet.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(
                        R.layout.logs_list_item,
                        parent,
                        false);

        LogUtils.d(TAG, "onCreateViewHolder ... ");
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        LogUtils.i(TAG, "mDataSet size:" + mDataSet.size());
        // Concatenating with "" turns a missing key into the text "null" instead of throwing. For
        // example, a map without "count" shows "null".
        viewHolder.getTextViewId().setText(""+mDataSet.get(position).get("count"));
        viewHolder.getTextViewName().setText(""+mDataSet.get(position).get("name"));

        //item click listener
        viewHolder.vItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    // The position is read when the tap happens, not when the row was bound, so
                    // rows that moved since binding still report where they are now. This listener
                    // replaces the logging one set in the ViewHolder constructor, since a View
                    // holds only one click listener.
                    int pos = viewHolder.getLayoutPosition();
                    onItemClickListener.onItemClik(viewHolder.itemView, pos);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView itemId;
        private final TextView itemName;
        View vItem;

        public ViewHolder(View view) {
            super(view);
            LogUtils.d(TAG, "ViewHolder ... ");
            // The logging click listener set below stays only until the first bind replaces it.
            vItem = view;
            // Define click listener for the ViewHolder's View
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.d(TAG, "Element " + getAdapterPosition() + " clicked.");
                }
            });


            // The inflated layout must contain both IDs. If it does not, findViewById returns null
            // and the setText calls in onBindViewHolder throw.
            itemId = (TextView) view.findViewById(R.id.log_list_item_id);
            itemName = (TextView) view.findViewById(R.id.log_list_item_name);
        }

        public TextView getTextViewId() {
            return itemId;
        }
        public TextView getTextViewName() {
            return itemName;
        }
    }

    //item click listener
    public interface OnItemClickListener{
        void onItemClik(View view, int position);
        void onItemLongClik(View view, int position);
    }

    //click callback
    public void setItemClickListener(OnItemClickListener onItemClickListener){
        // The field is read at tap time, so setting or clearing the listener takes effect without
        // rebinding. With no listener, taps do nothing.
        this.onItemClickListener=onItemClickListener;
    }
}
