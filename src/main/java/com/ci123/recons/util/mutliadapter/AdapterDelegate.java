/*
 * Base for one view type in a multi-type list: a subclass says whether it handles the item at a
 * position, builds a BaseHolder for that type and binds data to it, inflating views through the
 * activity's LayoutInflater.
 */
package com.ci123.recons.util.mutliadapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ci123.recons.ui.remind.adapter.BaseHolder;

public abstract class  AdapterDelegate<T, C extends DisplayItem> {

    protected LayoutInflater mInflater;


    public AdapterDelegate(Activity activity) {
        mInflater = activity.getLayoutInflater();
    }

    /**
     * The context comes from the inflater captured in the constructor, and this method throws if
     * that inflater is null.
     */
    protected Context getContext(){
        if (mInflater == null) {
            throw new NullPointerException("Inflater is Null!");
        }
        return mInflater.getContext();
    }

    protected abstract BaseHolder onCreateViewHolder(@NonNull ViewGroup parent);

    protected abstract boolean isForViewType(@NonNull T items, int position);

    protected abstract void onBindViewHolder(@NonNull T items, int position, BaseHolder<C> holder);

}
