/*
 * Renders each rating map as one TextView line. The line is the "title" value, a space, then five
 * star characters: filled ones for the rounded "count" and hollow ones for the rest. Cells are
 * plain TextViews styled once on creation and reused when the list hands one back. A null list
 * gives a count of 0.
 */
package com.ci123.pregnancy.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * The star ratings of a hospital: each cell shows a rating's title and its stars ("count", out
 * of five).
 */
public class HospitalStarAdapter extends BaseAdapter {

    /**
     * Number of star characters in each cell, and the upper limit for count.
     */
    private static final int MAX_STARS = 5;
    private final List<HashMap<String, String>> stars;

    public HospitalStarAdapter(List<HashMap<String, String>> stars) {
        this.stars = stars;
    }

    @Override
    public int getCount() {
        return stars == null ? 0 : stars.size();
    }

    @Override
    public HashMap<String, String> getItem(int position) {
        return stars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell;
        if (convertView instanceof TextView) {
            cell = (TextView) convertView;
        } else {
            cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER_VERTICAL);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            cell.setTextColor(Color.parseColor("#666666"));
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, parent.getContext().getResources().getDisplayMetrics());
            cell.setPadding(pad, pad, pad, pad);
        }
        HashMap<String, String> star = getItem(position);
        int count;
        // Parses the "count" string and rounds it, so "3.5" gives 4. A missing key or a non-number
        // such as "abc" makes parseDouble throw, and the count falls back to 0.
        try {
            count = (int) Math.round(Double.parseDouble(star.get("count")));
        } catch (Exception e) {
            count = 0;
        }
        // Clamps the count to 0..5, so "7" shows five filled stars and "-2" shows five hollow
        // ones.
        count = Math.max(0, Math.min(MAX_STARS, count));
        // A missing title leaves just the separating space. With title "Service" and count "3.6",
        // the line reads "Service ★★★★☆".
        StringBuilder sb = new StringBuilder(star.get("title") == null ? "" : star.get("title")).append(' ');
        for (int i = 0; i < MAX_STARS; i++) {
            sb.append(i < count ? '★' : '☆');
        }
        cell.setText(sb.toString());
        return cell;
    }
}
