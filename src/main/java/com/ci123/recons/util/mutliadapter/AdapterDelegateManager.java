/*
 * Routes a list adapter's work to registered AdapterDelegate instances, each stored under an
 * integer view type in a sparse array. Delegates are registered first through addDelegate.
 * getViewType then asks each delegate in turn which one handles a position, and onCreateViewHolder
 * and onBindViewHolder look the delegate up again by that view type. Null inputs, missing
 * delegates and unmatched positions throw instead of returning defaults.
 */
package com.ci123.recons.util.mutliadapter;

import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.view.ViewGroup;

import com.ci123.recons.ui.remind.adapter.BaseHolder;

public class AdapterDelegateManager<T>{

    /**
     * Because this bound sits one below Integer.MAX_VALUE, the increment in addDelegate reaches at
     * most Integer.MAX_VALUE, and the check trips before any overflow.
     */
    public static final int MAX_VIEW_TYPE = Integer.MAX_VALUE - 1;

    protected SparseArrayCompat<AdapterDelegate<T, ? extends DisplayItem>> delegates;

    public AdapterDelegateManager() {
        delegates = new SparseArrayCompat<>();
    }

    public AdapterDelegateManager<T> addDelegate(AdapterDelegate<T, ? extends DisplayItem> delegate) {
        // The search starts at the current count. With keys 0 and 1 the new type is 2; with keys 0
        // and 2, type 2 is taken, so the loop settles on 3.
        int viewType = delegates.size();
        // find the next free view type
        while (delegates.get(viewType) != null) {
            viewType++;
            if (viewType > MAX_VIEW_TYPE) {
                throw new IllegalStateException("too many");
            }
        }
        return addDelegate(viewType, false, delegate);
    }

    public AdapterDelegateManager<T> addDelegate(int viewType, AdapterDelegate<T, ? extends DisplayItem> delegate) {
        return addDelegate(viewType, false, delegate);
    }


    public AdapterDelegateManager<T> addDelegate(int viewType, boolean allowingReplace, AdapterDelegate<T, ? extends DisplayItem> delegate) {
        if (delegate == null) {
            throw new NullPointerException("AdapterDelegate is Null");
        }
        if (!allowingReplace && delegates.get(viewType) != null){
            throw new IllegalStateException("An AdapterDelegate has exist!");
        }
        int size = delegates.size();
        // Each delegate class may be registered only once. This loop also checks the entry already
        // at viewType, so replacing a delegate with another of the same class still throws.
        for (int i = 0; i < size; i++) {
            AdapterDelegate<T, ? extends DisplayItem> adapterDelegate = delegates.valueAt(i);
            if (adapterDelegate.getClass() == delegate.getClass()) {
                throw new IllegalStateException("This AdapterDelegate has been added!");
            }
        }
        delegates.put(viewType, delegate);
        return this;
    }

    public int getViewType(@NonNull T items, int position) {
        if (items == null) {
            throw new NullPointerException("items is null");
        }
        int size = delegates.size();
        // SparseArrayCompat keeps keys in ascending order, so when several delegates accept a
        // position, the one with the lowest view type wins.
        for (int i = 0; i < size; i++) {
            AdapterDelegate<T, ? extends DisplayItem> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalStateException("No AdapterDelegate find at the given position");
    }

    public void onBindViewHolder(@NonNull T items, int position, BaseHolder holder) {
        if (items == null) {
            throw new NullPointerException("items is null");
        }
        // The delegate is found from the holder's own view type, so binding relies on the holder
        // having been created for a registered key.
        AdapterDelegate<T, ? extends DisplayItem> delegate = getDelegateForViewType(holder.getItemViewType());
        if (delegate == null) {
            throw new NullPointerException("No delegate find !");
        }
        delegate.onBindViewHolder(items, position, holder);
    }

    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterDelegate<T, ? extends DisplayItem> delegate = getDelegateForViewType(viewType);
        if (delegate == null) {
            throw new NullPointerException("No delegate find !");
        }
        BaseHolder vh = delegate.onCreateViewHolder(parent);
        if (vh == null) {
            throw new NullPointerException("ViewHolder was null");
        }
        return vh;
    }

    public AdapterDelegate<T, ? extends DisplayItem> getDelegateForViewType(int viewType) {
        return delegates.get(viewType);
    }
}
