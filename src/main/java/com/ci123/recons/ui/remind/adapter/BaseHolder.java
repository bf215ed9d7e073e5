/*
 * Wraps either a data-binding layout or a plain View in a RecyclerView holder. When the holder was
 * built with a binding variable id above zero, bindData writes the item into that variable.
 * instance() inflates a layout with DataBindingUtil and builds a holder that carries such an id.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseHolder<T> extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;
    /**
     * Binding variable id; it stays 0 in the two constructors that take no id, and that turns
     * bindData into a no-op.
     */
    private int br;
    /**
     * Set only by the View constructor; in that case binding is null, and br is 0, so bindData
     * never touches the binding.
     */
    public View mView;

    public BaseHolder(ViewDataBinding binding, int br) {
        super(binding.getRoot());
        this.binding = binding;
        this.br = br;
    }

    public BaseHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BaseHolder(View mView) {
        super(mView);
        this.mView = mView;
    }

    public void bindData(T t) {
        if (br > 0) {
            binding.setVariable(br, t);
        }
    }

    public static BaseHolder instance(
            LayoutInflater inflater, int layoutId, ViewGroup parent, int brId
    ) {
        // Inflates without attaching to the parent, which RecyclerView needs because it adds item
        // views itself; returns the raw type, so callers get an unchecked holder.
        return new BaseHolder(DataBindingUtil.inflate(inflater, layoutId, parent, false), brId);
    }

}
