/*
 * Supplies wheel rows as plain TextViews built in code, one per string, each 40dp high with
 * centred 18sp text. The row at currentItem is coloured #FF6B8F and the rest #333333.
 * setCurrentItem moves that highlight and notifies the attached view so it redraws. A null items
 * array is treated as empty, so getCount returns 0.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The rows of a date/time wheel: one centred text per entry of items; the row at currentItem
 * (the value the wheel opens on) is drawn in the accent colour.
 */
public class DateArrayAdapter extends BaseAdapter {

    private final Context context;
    private final String[] items;
    /**
     * Position of the highlighted row. A value outside 0..items.length-1 highlights no row.
     */
    private int currentItem;
    private final int rowHeight;

    public DateArrayAdapter(Context context, String[] items, int currentItem) {
        this.context = context;
        this.items = items == null ? new String[0] : items;
        this.currentItem = currentItem;
        // Converts 40dp to pixels once for the device density. At a density of 3.0 this gives 120
        // px, and the int cast drops any fraction.
        this.rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public String getItem(int position) {
        // Out-of-range positions give "" instead of throwing.
        return position >= 0 && position < items.length ? items[position] : "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // Only a TextView is reused, because gravity, size and height are set only when a row is
        // created.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setHeight(rowHeight);
        }
        textView.setText(getItem(position));
        // The colour is set on every bind, so a recycled row that was once highlighted loses the
        // accent.
        textView.setTextColor(position == currentItem ? Color.parseColor("#FF6B8F") : Color.parseColor("#333333"));
        return textView;
    }
}
