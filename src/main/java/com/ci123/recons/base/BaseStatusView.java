/*
 * Status view for the recons StatusLayout. It names the layouts for the retry, loading, empty and
 * setting states, and routes taps on the retry and setting views to a single retry listener.
 * getInstance builds the view and sets that listener in one step, which
 * BaseFragment.createWithState relies on.
 */
package com.ci123.recons.base;

import android.content.Context;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.recons.widget.status.StatusView;

public class BaseStatusView extends StatusView {

    /**
     * Package-private, so only code in this package can supply a retry callback.
     */
    interface onRetryClickLister {

        void onRetryClick();
    }


    private onRetryClickLister retryClickLister;

    public void setRetryClickLister(onRetryClickLister retryClickLister) {
        this.retryClickLister = retryClickLister;
    }


    public BaseStatusView(Context context) {
        super(context);
    }

    public static BaseStatusView getInstance(Context context, onRetryClickLister lister) {
        BaseStatusView base = new BaseStatusView(context);
        base.setRetryClickLister(lister);
        return base;
    }

    @Override
    public int getRetryViewLayoutId() {
        return R.layout.recons_status_retry;
    }

    @Override
    public int getLoadingViewLayoutId() {
        return R.layout.recons_status_loading;
    }

    @Override
    public int getEmptyViewLayoutId() {
        return R.layout.recons_status_empty;
    }

    @Override
    public int getSettingViewLayoutId() {
        return R.layout.recons_status_setting;
    }

    @Override
    public void initLoadingView() {


    }

    @Override
    public void initRetryView() {
        // The setting view, which is shown when offline, also retries, so both views call the same
        // listener.
        mRetryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                retryClickLister.onRetryClick();
            }
        });

        mSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryClickLister.onRetryClick();
            }
        });
    }

    @Override
    public void initSettingView() {


    }

    @Override
    public void initEmptyView() {

    }
}
