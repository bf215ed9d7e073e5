/*
 * Fills a grid with one centred TextView per string of a flat cell list. On each getView call, the
 * column count is read from the parent GridView and stored in columns. Positions below that count
 * form the header row, drawn dark on light grey; the other cells are grey on white. Until a
 * GridView with a positive column count has called getView, columns stays 1, so only position 0
 * counts as a header.
 */
package com.ci123.pregnancy.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The cells of a hospital's information table, row by row (the grid's column count is the
 * table's row length); the first row is the header.
 */
public class MyHospitalTableAdapter extends BaseAdapter {

    private final List<String> cells;
    /**
     * Last positive column count seen from the parent grid.
     */
    private int columns = 1;

    public MyHospitalTableAdapter(List<String> cells) {
        this.cells = cells;
    }

    @Override
    public int getCount() {
        return cells == null ? 0 : cells.size();
    }

    @Override
    public String getItem(int position) {
        return cells.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Non-positive column counts are ignored, so the last known value is kept.
        if (parent instanceof android.widget.GridView && ((android.widget.GridView) parent).getNumColumns() > 0) {
            columns = ((android.widget.GridView) parent).getNumColumns();
        }
        TextView cell;
        if (convertView instanceof TextView) {
            cell = (TextView) convertView;
        } else {
            cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, parent.getContext().getResources().getDisplayMetrics());
            cell.setPadding(pad, pad, pad, pad);
        }
        // With 3 columns, positions 0 to 2 are the header and position 3 starts the first data
        // row.
        boolean header = position < columns;
        cell.setText(getItem(position));
        cell.setTextColor(header ? Color.parseColor("#333333") : Color.parseColor("#666666"));
        // Both colours are set on every bind, because a recycled cell may have been a header
        // before.
        cell.setBackgroundColor(header ? Color.parseColor("#F3F3F3") : Color.WHITE);
        return cell;
    }
}
