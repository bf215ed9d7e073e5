/*
 * Shows each Hospital of the given list as a vertical LinearLayout built in code. Each row holds a
 * 16sp dark title over a 13sp grey description, with 12dp padding. The children get the ids
 * R.id.title and R.id.desc when created, and getView finds them again by those ids, so a recycled
 * row can be refilled. A null list makes getCount return 0, so the other methods are reached only
 * when a list is present.
 */
package com.ci123.pregnancy.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Hospital;

import java.util.ArrayList;

/**
 * The hospitals of a city: name and description per row.
 */
public class HospitalListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so changes made through it appear after notifyDataSetChanged.
     */
    private final ArrayList<Hospital> hospitals;

    public HospitalListAdapter(ArrayList<Hospital> hospitals) {
        this.hospitals = hospitals;
    }

    @Override
    public int getCount() {
        return hospitals == null ? 0 : hospitals.size();
    }

    @Override
    public Hospital getItem(int position) {
        // No bounds check: a position outside the list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        return hospitals.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        if (convertView == null) {
            // The row and its two TextViews are built once. The ids set on them are what lets
            // findViewById locate them when the row is reused.
            row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getContext().getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(parent.getContext());
            title.setId(R.id.title);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.addView(title);
            TextView desc = new TextView(parent.getContext());
            desc.setId(R.id.desc);
            desc.setTextColor(Color.parseColor("#999999"));
            desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            row.addView(desc);
        } else {
            // The cast expects the recycled view to be a row this adapter built.
            row = (LinearLayout) convertView;
        }
        Hospital hospital = getItem(position);
        ((TextView) row.findViewById(R.id.title)).setText(hospital.getTitle());
        TextView desc = row.findViewById(R.id.desc);
        desc.setText(hospital.getDesc());
        // A null or empty description hides its TextView, so the title stands alone. Visibility is
        // set on both outcomes because rows are recycled.
        desc.setVisibility(TextUtils.isEmpty(hospital.getDesc()) ? View.GONE : View.VISIBLE);
        return row;
    }
}
