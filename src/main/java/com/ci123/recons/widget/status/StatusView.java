package com.ci123.recons.widget.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The four state pages (loading, retry, empty, settings) that a StatusLayout shows over its
 * content. Subclasses name the layouts and wire the views in the init* methods, which run once
 * all four views are inflated.
 */
public abstract class StatusView {
    protected final Context mContext;
    protected View mLoadingView;
    protected View mRetryView;
    protected View mEmptyView;
    protected View mSettingView;

    /**
     * The constructor calls the abstract methods, so subclass overrides run before the subclass's
     * own field initialisers. They must not depend on those fields.
     */
    public StatusView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root's layout params are dropped; StatusLayout adds
        // each page with MATCH_PARENT.
        mLoadingView = inflater.inflate(getLoadingViewLayoutId(), null, false);
        mRetryView = inflater.inflate(getRetryViewLayoutId(), null, false);
        mEmptyView = inflater.inflate(getEmptyViewLayoutId(), null, false);
        mSettingView = inflater.inflate(getSettingViewLayoutId(), null, false);
        // All four views are inflated first, so each init can reach any of them.
        initLoadingView();
        initRetryView();
        initEmptyView();
        initSettingView();
    }

    public abstract int getRetryViewLayoutId();

    public abstract int getLoadingViewLayoutId();

    public abstract int getEmptyViewLayoutId();

    public abstract int getSettingViewLayoutId();

    public abstract void initLoadingView();

    public abstract void initRetryView();

    public abstract void initSettingView();

    public abstract void initEmptyView();

    public View getLoadingView() {
        return mLoadingView;
    }

    public View getRetryView() {
        return mRetryView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getSettingView() {
        return mSettingView;
    }
}
