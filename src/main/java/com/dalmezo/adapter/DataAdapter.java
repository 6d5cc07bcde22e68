/*
 * Feeds a list view whose rows each show a tag key, that key's count and the row's position.
 * keyList fixes the row order and row count, and dataMap supplies each key's count. Row views are
 * recycled, with their text views cached in a holder stored in the view's tag.
 */
package com.dalmezo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrovex.fixedassets.R;

import java.util.List;
import java.util.Map;

public class DataAdapter extends BaseAdapter {
    private Context con;
    /**
     * Every key in keyList needs an entry here, because getView calls toString on the lookup
     * result.
     */
    public Map<String, Integer> dataMap;
    /**
     * Row order and row count come from this list, not from the map.
     */
    public List<String> keyList;


    public DataAdapter(Context con, Map<String, Integer> dataMap, List<String> keyList) {
        this.con = con;
        this.dataMap = dataMap;
        this.keyList = keyList;
    }

    @Override
    public int getCount() {
        return keyList.size();
    }

    @Override
    public Object getItem(int position) {
        return keyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row inflates the layout and caches its three text views once, so recycled rows
        // skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(con).inflate(R.layout.item, null);
            viewHolder = new ViewHolder();
            viewHolder.epc_tid = (TextView) convertView.findViewById(R.id.epc_tid);
            viewHolder.count = (TextView) convertView.findViewById(R.id.count);
            viewHolder.postion = (TextView) convertView.findViewById(R.id.sn);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String key = keyList.get(position);
        String number = dataMap.get(key).toString();
        // Shows the zero-based position, so the first row reads 0.
        viewHolder.postion.setText(position + "");
        viewHolder.epc_tid.setText(key);
        viewHolder.count.setText(number);
        return convertView;
    }

    private class ViewHolder {
        private TextView postion;
        private TextView epc_tid;
        private TextView count;
    }

}
