/*
 * Adapter that turns a list of PregCalendarItem into grid cells for a calendar month. setData
 * swaps the list and asks the grid to redraw. getView reuses recycled cells through a ViewHolder
 * kept in the view tag and restyles each cell from its item. Styling runs as a series of checks in
 * which later checks overwrite colors set by earlier ones.
 */
package com.ci123.recons.widget.calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.util.ListUtils;

import java.util.List;

public class GridViewAdapter extends BaseAdapter
{
    /**
     * Replaced only through setData, which also notifies the grid. Changing the list in place
     * needs a separate notifyDataSetChanged call.
     */
    protected List<PregCalendarItem> data;
    private Context mContext;

    public GridViewAdapter(Context context)
    {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return ListUtils.size(data);
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every cell reports id 0, so ids cannot tell cells apart.
        return 0;
    }

    public List<PregCalendarItem> getData() {
        return data;
    }

    public void setData(List<PregCalendarItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        ViewHolder holder;
        PregCalendarItem item = data.get(position);

        // A cell is inflated only when no recycled view is offered. Otherwise the holder saved in
        // its tag spares the findViewById calls.
        if (convertView == null) {
            view = View.inflate(mContext, R.layout.self_calendar_new_item, null);
            holder = new ViewHolder();
            holder.tvDate = (TextView) view.findViewById(R.id.txt_date);
            holder.tvDesc = (TextView) view.findViewById(R.id.txt_desc);
            holder.vHint = view.findViewById(R.id.view_hint);
            holder.clLayoutTop = (RelativeLayout) view.findViewById(R.id.clayout_top);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.tvDate.setText(String.valueOf(item.calendarItem.day));
        holder.tvDesc.setText(item.desc);

        // Both branches set a background because a recycled cell keeps whatever the previous item
        // gave it.
        if (item.calendarItem.isToday) {
            ColorStateList colorStateList = mContext.getResources().getColorStateList(R.color.selector_preg_calendar_today_color);
            holder.tvDate.setTextColor(colorStateList);
            holder.tvDesc.setTextColor(colorStateList);
            holder.clLayoutTop.setBackgroundResource(R.drawable.bg_preg_calendar_item_today);
        } else {
            holder.clLayoutTop.setBackgroundResource(R.drawable.bg_preg_calendar_item);
        }

        // Overrides the today colors set above. A day inside the pregnancy gets the normal
        // selector on both texts, and a day outside gets a fixed color on the date only.
        if (!item.isSafe) {
            holder.tvDate.setTextColor(Color.parseColor("#999999"));
        } else {
            ColorStateList colorStateList = mContext.getResources().getColorStateList(R.color.selector_preg_calendar_text_color);
            holder.tvDate.setTextColor(colorStateList);
            holder.tvDesc.setTextColor(colorStateList);
        }

        // Days from neighbouring months are made INVISIBLE rather than removed, so they keep their
        // place in the grid.
        if (!item.calendarItem.isCurrentMonth) {
            holder.tvDate.setTextColor(Color.parseColor("#999999"));
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // A checkup day replaces the short label with a fixed checkup label and color, unless the
        // cell has focus.
        if (item.isShowNotice && !view.isFocused()) {
            holder.tvDesc.setText("产检");
            ColorStateList colorStateList = mContext.getResources().getColorStateList(R.color.selector_preg_calendar_check_color);
            holder.tvDesc.setTextColor(colorStateList);
        }
        return view;
    }

    static class ViewHolder{
        TextView tvDate;
        TextView tvDesc;
        View vHint;
        RelativeLayout clLayoutTop;
    }
}
