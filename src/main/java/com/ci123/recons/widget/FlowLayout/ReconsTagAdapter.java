/*
 * Keeps the item list and builds one view per item; ReconsTagFlowLayout.setAdapter calls getView
 * once for each position.
 */
package com.ci123.recons.widget.FlowLayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the tag views of a ReconsTagFlowLayout, one per item.
 */
public abstract class ReconsTagAdapter<T> {
    private final List<T> mTagDatas;

    public ReconsTagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0. Any other list is kept as the
        // same reference.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(ReconsFlowLayout parent, int position, T t);
}
