/*
 * Shows a horizontal row of day cells and marks two of them, the selected day and today. Each cell
 * is built in code as a vertical LinearLayout with a day-number TextView and a label TextView, and
 * is restyled on every bind. The selected position moves on taps or select(); today is fixed when
 * the adapter is created. The items list is kept as given rather than copied, so changes made to
 * it elsewhere appear only after a notify call.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.CalendarResponse;

import java.util.List;

/**
 * Horizontal day strip of the pregnancy remind page: one cell per pregnancy day (day of month and
 * its label, e.g. 今日 / 产检). The selected day is filled, today is outlined; a tap reports the
 * position.
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.DayHolder> {

    /**
     * Called after the highlight has already moved to position; itemView is the tapped cell.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View itemView);
    }

    /**
     * Used three ways: as the fill of the selected cell, the outline of today and the label colour
     * of unselected cells.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#65C4AA");

    private final List<CalendarResponse.CalendarItem> items;
    /**
     * May lie outside the list, such as -1, and then no cell is filled.
     */
    private int selected;
    private final int today;
    private OnItemClickListener onItemClickListener;

    /**
     * items may be null; getItemCount then reports 0 and nothing is drawn.
     */
    public CalendarAdapter(List<CalendarResponse.CalendarItem> items, int selected, int today) {
        this.items = items;
        this.selected = selected;
        this.today = today;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Moves the highlight to position. */
    public void select(int position) {
        // Both the old and new cells are rebound so each restyles itself. For example, with
        // selected 3, select(5) clears the fill on cell 3 (outlined again if it is today) and
        // fills cell 5. The range checks skip notifying -1 or stale positions.
        int old = selected;
        selected = position;
        if (old >= 0 && old < getItemCount()) {
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are in dp and scaled by density. At density 3.0 the 48×56 dp cell becomes 144×168
        // px, with 6 px margins on each side.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams((int) (48 * density), (int) (56 * density));
        params.leftMargin = params.rightMargin = (int) (2 * density);
        cell.setLayoutParams(params);
        TextView day = new TextView(parent.getContext());
        day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        day.setGravity(Gravity.CENTER);
        TextView label = new TextView(parent.getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        label.setGravity(Gravity.CENTER);
        cell.addView(day);
        cell.addView(label);
        return new DayHolder(cell, day, label);
    }

    @Override
    public void onBindViewHolder(final DayHolder holder, int position) {
        CalendarResponse.CalendarItem item = items.get(position);
        boolean isSelected = position == selected;
        holder.day.setText(item.day);
        holder.label.setText(item.viewDate);
        // With no label, the day number is the only child and sits centred in the cell.
        holder.label.setVisibility(TextUtils.isEmpty(item.viewDate) ? View.GONE : View.VISIBLE);
        int textColor = isSelected ? Color.WHITE : Color.parseColor("#333333");
        holder.day.setTextColor(textColor);
        holder.label.setTextColor(isSelected ? Color.WHITE : COLOR_SELECTED);
        // A new drawable is made for each bind, so recycled cells never keep the fill or stroke of
        // their previous day.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(6 * holder.itemView.getResources().getDisplayMetrics().density);
        background.setColor(isSelected ? COLOR_SELECTED : Color.TRANSPARENT);
        // Today is outlined only when it is not also selected. The 1 dp stroke width is density
        // cut to an int, so density 1.5 gives 1 px.
        if (position == today && !isSelected) {
            background.setStroke((int) holder.itemView.getResources().getDisplayMetrics().density, COLOR_SELECTED);
        }
        holder.itemView.setBackground(background);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, because
                // inserts or removals may have shifted it. NO_POSITION means the holder no longer
                // maps to a row, so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                select(adapterPosition);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapterPosition, v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final TextView day;
        final TextView label;

        DayHolder(View itemView, TextView day, TextView label) {
            super(itemView);
            this.day = day;
            this.label = label;
        }
    }
}
