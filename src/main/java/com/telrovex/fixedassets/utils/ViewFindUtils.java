/*
 * Looks up child views by id, optionally memoizing them in a SparseArray kept as the parent view's
 * tag.
 */
package com.telrovex.fixedassets.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {

    public static <T extends View> T hold(View v, int id){
        // Expects the tag to be unset or already this cache, because any other tag object fails
        // the cast. A null lookup result is cached but retried on the next call.
        SparseArray<View> viewHolder = (SparseArray<View>) v.getTag();
        if (viewHolder == null){
            viewHolder = new SparseArray<>();
            v.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null){
            childView = v.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }

    public static <T extends View> T find(View v, int id){
        return (T)v.findViewById(id);
    }

}
