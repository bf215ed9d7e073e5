package com.ci123.kotlin.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ci123.pregnancy.BR;

/**
 * Adapter whose rows are data-binding layouts: every row inflates getLayoutId() and binds its item
 * to the layout's "item" variable.
 *
 * @param <T> item type
 * @param <B> binding class of the row layout
 */
public abstract class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    @LayoutRes
    public abstract int getLayoutId();

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the row itself. The parent still supplies
        // layout params for the row's root.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        // Every row layout must declare a variable named "item"; otherwise nothing is bound.
        return new BaseViewHolder<>(binding, BR.item);
    }
}
