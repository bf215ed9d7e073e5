/*
 * Grid adapter that draws each CalendarItemEntity as a day cell with a day number or a "today"
 * label, a background picked from cycle flags, an icon from the intercourse flags and a selection
 * overlay. Every flag is an int compared with 1, so any other value counts as off. Cells are
 * recycled, so each branch sets every view property explicitly, including clearing it.
 */
package com.ci123.pregnancy.fragment.calendar;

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

public class CalendarAdapter extends BaseAdapter {

    /**
     * The list is held by reference. Changes to it appear once the adapter is told the data
     * changed.
     */
    private List<CalendarItemEntity> calendarEntities;

    public CalendarAdapter(List<CalendarItemEntity> calendarEntities) {
        this.calendarEntities = calendarEntities;
    }

    @Override
    public int getCount() {
        return calendarEntities.size();
    }

    @Override
    public CalendarItemEntity getItem(int position) {
        return calendarEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays with a slot and not with a day.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menses_cal, null);
        }
        ImageView sign = ViewHolder.get(convertView, R.id.sign);
        TextView day = ViewHolder.get(convertView, R.id.day);
        if (getItem(position).getToday() == 1){
            day.setText(R.string.today_simplify);
        } else {
            day.setText(String.valueOf(getItem(position).getDay()));
        }
        // Background priority is ovulation day, then ovulation period, then menses. A cell with
        // both is_ovu and is_menses set to 1 gets bg_ovulation_day.
        if (getItem(position).getIs_ovu() == 1){
            day.setBackgroundResource(R.drawable.bg_ovulation_day);
            day.setTextColor(Color.WHITE);
        } else if (getItem(position).getIs_ovu_phase() == 1){
            day.setBackgroundResource(R.drawable.bg_ovulation_period);
            day.setTextColor(Color.WHITE);
        } else if (getItem(position).getIs_menses() == 1){
            day.setBackgroundResource(R.drawable.bg_menses);
            day.setTextColor(Color.WHITE);
        } else {
            // With no highlight the background is cleared in case a recycled cell still has one.
            // current == 1 gives the lighter grey and anything else the dark grey.
            if (getItem(position).getCurrent() == 1){
                day.setBackground(null);
                day.setTextColor(Color.parseColor("#999999"));
            } else {
                day.setBackground(null);
                day.setTextColor(Color.parseColor("#404040"));
            }
        }

        // is_sex takes precedence over recommend_sex. Resource 0 removes an icon left over from a
        // recycled cell.
        if (getItem(position).getIs_sex() == 1){
            sign.setImageResource(R.drawable.icon_sexed);
        } else if (getItem(position).getRecommend_sex() == 1) {
            sign.setImageResource(R.drawable.icon_sex);
        } else {
            sign.setImageResource(0);
        }

        View selected_view = ViewHolder.get(convertView, R.id.selected_view);
        // The overlay is cleared explicitly when the cell is not selected, for the same recycling
        // reason.
        if (getItem(position).getIs_select() == 1){
            selected_view.setBackgroundResource(R.drawable.bg_calendar_selected);
        } else {
            selected_view.setBackground(null);
        }
        return convertView;
    }
}
