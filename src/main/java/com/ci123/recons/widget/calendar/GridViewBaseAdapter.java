/*
 * Base list adapter that serves items from a list and reuses row views. getView inflates layoutRes
 * only for a new row and stores a SimpleBaseViewHolder as that view's tag. It then hands the
 * holder, position and item to the subclass's bindView, and the list shows whatever view bindView
 * returns. A null list, in the constructor or in setData, is replaced by an empty one, so getCount
 * never sees null.
 */
package com.ci123.recons.widget.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a GridView/ListView whose rows all use one layout; subclasses fill a row in bindView.
 * Subclasses set context before the list is shown.
 */
public abstract class GridViewBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    private final int layoutRes;
    private List<T> data;

    public GridViewBaseAdapter(int layoutRes, List<T> data) {
        this.layoutRes = layoutRes;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleBaseViewHolder holder;
        if (convertView == null) {
            // A null context falls back to the parent's context, so inflation still works if a
            // subclass never sets it.
            Context ctx = context != null ? context : parent.getContext();
            convertView = LayoutInflater.from(ctx).inflate(layoutRes, parent, false);
            holder = new SimpleBaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SimpleBaseViewHolder) convertView.getTag();
        }
        return bindView(holder, position, getItem(position));
    }

    public abstract View bindView(SimpleBaseViewHolder holder, int position, T item);
}
