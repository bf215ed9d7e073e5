/*
 * Base class that inflates a data-bound layout, fills one binding variable with the held data, and
 * attaches the result to a parent. Callers store data with loadData and then call into or getRoot.
 * Subclasses supply the layout id, the variable id, and hooks that run after creation and on
 * refresh. When the context owns a lifecycle, the controller observes it and tracks whether it is
 * between ON_CREATE and ON_DESTROY.
 */
package com.ci123.recons.widget;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class XViewController<T> implements LifecycleObserver {
    private T mData;
    protected Context mContext;
    private Lifecycle mLifecycle;
    private boolean isActive = false;
    public ViewDataBinding binding;

    protected abstract int resLayoutId();
    protected abstract void onCreatedBinding(ViewDataBinding binding);
    /**
     * Id of the binding variable that receives the data; zero or below skips every setVariable
     * call.
     */
    protected abstract int dataId();
    protected abstract void onRefresh();

    public void update(T data) {
        return;
    }

    public boolean isActive() {
        return isActive;
    }

    public XViewController(Context context) {
        mContext = context;
        // Only a LifecycleRegistryOwner context registers this observer; with any other context
        // isActive stays false.
        if (context instanceof LifecycleRegistryOwner) {
            mLifecycle = ((LifecycleRegistryOwner) context).getLifecycle();
            mLifecycle.addObserver(this);
        }
    }

    protected Context getContext() {
        return mContext;
    }

    protected T getData() {
        return mData;
    }

    public XViewController loadData(T data) {
        mData = data;
        return this;
    }

    public boolean isHide() {
        // Null data hides the view, as does a List with no elements; any other value, including a
        // non-empty List, shows it.
        boolean isHide = getData() == null ? true : (getData() instanceof List ? ((List) getData()).isEmpty() : false);
        return isHide;
    }

    public XViewController into(ViewGroup parent) {
        if (isHide()) {
            return this;
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), resLayoutId(), parent, false);
        onCreatedBinding(binding);
        if (dataId() > 0) {
            binding.setVariable(dataId(), mData);
        }
        parent.addView(binding.getRoot());
        return this;
    }

    public XViewController into(ViewGroup parent, int index) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), resLayoutId(), parent, false);
        onCreatedBinding(binding);
        if (dataId() > 0) {
            binding.setVariable(dataId(), mData);
        }
        parent.addView(binding.getRoot(), index);
        return this;
    }

    /**
     * Requires binding to exist, so into or getRoot must run first; the data is bound and stored
     * before onRefresh, so the hook sees it through getData.
     */
    public XViewController refresh(T data) {
        if (dataId() > 0) {
            binding.setVariable(dataId(), data);
        }
        mData = data;
        onRefresh();
        return this;
    }

    public View getRoot(ViewGroup parent) {
        // Returns the root without attaching it; pending bindings run at once so the view already
        // shows the data when the caller adds it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), resLayoutId(), parent,false);
        onCreatedBinding(binding);
        if (dataId() > 0) {
            binding.setVariable(dataId(), mData);
            binding.executePendingBindings();
        }
        return binding.getRoot();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        isActive = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        isActive = false;
    }

}
