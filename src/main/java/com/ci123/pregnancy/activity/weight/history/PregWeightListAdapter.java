/*
 * Adapter for the pregnancy weight history list, backed by its own ArrayList. The constructor
 * copies the caller's list, so adding to or removing from that list later does not change the
 * rows. insertMore and deleteAData change the list and refresh the view. getView inflates
 * item_weight_weight_history once per recycled row and keeps its four TextViews in a ViewHolder
 * stored as the row's tag.
 */
package com.ci123.pregnancy.activity.weight.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the pregnancy weight history: date, week label, weight and its status. Pages are
 * appended with {@link #insertMore(List)}; a deleted record is removed with
 * {@link #deleteAData(int)}.
 */
public class PregWeightListAdapter extends BaseAdapter {
    private final List<WeightHistoryItemEntity> list;

    public PregWeightListAdapter(List<WeightHistoryItemEntity> data) {
        // A null argument gives an empty list, so getCount returns 0 instead of failing.
        this.list = data == null ? new ArrayList<WeightHistoryItemEntity>() : new ArrayList<>(data);
    }

    /**
     * Returns the live backing list, not a copy; a change made through it shows only after
     * notifyDataSetChanged.
     */
    public List<WeightHistoryItemEntity> getList() {
        return list;
    }

    /**
     * A null page is ignored and triggers no refresh.
     */
    public void insertMore(List<WeightHistoryItemEntity> data) {
        if (data != null) {
            list.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Positions outside the list are ignored; in a 3-row list, position 3 or -1 does nothing.
     */
    public void deleteAData(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public WeightHistoryItemEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts after a delete; the record's own id comes from
        // getItem(position).getId().
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_weight_weight_history, null);
            holder = new ViewHolder();
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_week = convertView.findViewById(R.id.tv_week);
            holder.tv_info = convertView.findViewById(R.id.tv_info);
            holder.tv_weight = convertView.findViewById(R.id.tv_weight);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WeightHistoryItemEntity item = list.get(position);
        holder.tv_date.setText(item.getDate());
        holder.tv_week.setText(item.getWeek());
        // The stored weight text gets "kg" appended, so "55.2" shows as "55.2kg".
        holder.tv_weight.setText(item.getWeight() + "kg");
        holder.tv_info.setText(item.getWeight_status());
        return convertView;
    }

    static class ViewHolder {
        TextView tv_date;
        TextView tv_week;
        TextView tv_info;
        TextView tv_weight;
    }
}
