package com.ci123.kotlin.base;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * A view holder around a data binding; bindData puts the item into the binding variable given by
 * variableId (a BR id).
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    @NonNull
    private final ViewDataBinding viewDataBinding;

    private final int variableId;

    public BaseViewHolder(@NonNull ViewDataBinding binding, int variableId) {
        // The binding's root is the item view RecyclerView lays out.
        super(binding.getRoot());
        this.viewDataBinding = binding;
        this.variableId = variableId;
    }

    @NonNull
    public ViewDataBinding getViewDataBinding() {
        return viewDataBinding;
    }

    public void bindData(T item) {
        // This only stores the value; the views update when the bindings are executed.
        viewDataBinding.setVariable(variableId, item);
    }
}
