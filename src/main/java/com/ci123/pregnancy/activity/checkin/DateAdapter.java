/*
 * Binds a list of check-in day entries to list cells, inflating item_checkdate for each row unless
 * a recycled view is passed in. A null list counts as zero items. getView sets the day text and
 * colours it from two string flags, where "1" means set. The signed colour replaces the
 * current-day colour, and the check icon shows only for signed days.
 */
package com.ci123.pregnancy.activity.checkin;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.common.viewholder.ViewHolder;
import com.ci123.pregnancy.R;

import java.util.List;

public class DateAdapter extends BaseAdapter {

    private List<CheckInDateEntity> checkInDateEntities;

    public DateAdapter(List<CheckInDateEntity> checkInDateEntities) {
        this.checkInDateEntities = checkInDateEntities;
    }

    @Override
    public int getCount() {
        // A null list gives a count of zero, so the adapter can be attached before data is set.
        return checkInDateEntities == null ? 0 : checkInDateEntities.size();
    }

    @Override
    public CheckInDateEntity getItem(int position) {
        return checkInDateEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkdate, null);
        }

        CheckInDateEntity checkInDateEntity = getItem(position);

        ImageView check = ViewHolder.get(convertView, R.id.check);
        TextView day = ViewHolder.get(convertView, R.id.day);
        day.setText(checkInDateEntity.getDay());

        // The current or non-current colour is set first so that the signed branch below can
        // override it.
        if ("1".equals(checkInDateEntity.getCurrent())) {
            day.setTextColor(Color.parseColor("#404040"));

        } else {
            day.setTextColor(Color.parseColor("#999999"));

        }

        // A signed day is purple whether or not it is current.
        if ("1".equals(checkInDateEntity.getSign())) {
            day.setTextColor(Color.parseColor("#9187FD"));
            check.setVisibility(View.VISIBLE);
        } else {
            // Hiding the icon explicitly matters because a recycled cell may still show it from an
            // earlier signed row.
            check.setVisibility(View.GONE);
        }
        return convertView;
    }

}
