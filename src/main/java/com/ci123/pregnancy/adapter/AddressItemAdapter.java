/*
 * Adapter for a province or city list, building each row in code instead of inflating a layout. A
 * row holds the district name and a hidden text with the district id. A recycled row is found
 * again through the ids R.id.title and R.id.append. setData swaps the list and setSelectedIndex
 * moves the highlight, and each refreshes the list.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.District;

import java.util.List;

/**
 * The rows of a province/city list: the district name, the selected row highlighted; the row's
 * hidden R.id.append text holds the district id (the caller reads it to load the next level).
 */
public class AddressItemAdapter extends BaseAdapter {

    private final Context context;
    /**
     * May be null; getCount then returns 0.
     */
    private List<District> data;
    /**
     * -1 means no row is highlighted.
     */
    private int selectedIndex = -1;

    public AddressItemAdapter(Context context, List<District> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<District> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public District getItem(int position) {
        // Expects non-null data and a valid position.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the district's own id, not the position.
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        TextView name;
        TextView append;
        if (convertView == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            name = new TextView(context);
            // Ids are set so a recycled row can find its two TextViews again with findViewById.
            name.setId(R.id.title);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Width 0 with weight 1 lets the name take the rest of the row's width.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            append = new TextView(context);
            append.setId(R.id.append);
            // Gone from the layout, but still given the id text on every bind.
            append.setVisibility(View.GONE);
            row.addView(append);
        } else {
            row = (LinearLayout) convertView;
            name = row.findViewById(R.id.title);
            append = row.findViewById(R.id.append);
        }
        District district = getItem(position);
        name.setText(district.getName());
        append.setText(String.valueOf(district.getId()));
        boolean selected = position == selectedIndex;
        // Both colours are set on every bind, so a recycled row that was highlighted loses its
        // highlight.
        row.setBackgroundColor(selected ? Color.parseColor("#FFF5F7") : Color.WHITE);
        name.setTextColor(selected ? Color.parseColor("#FF6B8F") : Color.parseColor("#333333"));
        return row;
    }
}
