package com.ci123.common.viewholder;

import android.util.SparseArray;
import android.view.View;

/**
 * List-cell view lookup cached on the cell: the first get() of an id finds the view, later ones
 * reuse it.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        // The cell's tag must be unused or be this SparseArray. Any other tag throws
        // ClassCastException.
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        // An id that finds no view caches null, so it is looked up again on every call.
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
