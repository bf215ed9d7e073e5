/*
 * Frame that holds one content view plus the four pages of a StatusView and keeps at most one of
 * them visible. addView(View) records the first child that is not a page as the content.
 * setStatusView swaps in new pages, added hidden and at full size. Each show method sets the
 * chosen view VISIBLE and every other known view GONE.
 */
package com.ci123.recons.widget.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the content view and the state pages of a StatusView, and shows one of them at a time.
 * The first view added is the content; setStatusView adds the state pages above it.
 */
public class StatusLayout extends FrameLayout {
    private View contentView;
    private StatusView statusView;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        // The page check keeps a state page from being taken as the content if one is passed
        // through this method.
        if (contentView == null && !isStatePage(child)) {
            contentView = child;
        }
        super.addView(child);
    }

    private boolean isStatePage(View child) {
        return statusView != null && (child == statusView.getLoadingView() || child == statusView.getRetryView()
                || child == statusView.getEmptyView() || child == statusView.getSettingView());
    }

    /**
     * Replaces the state pages; they start hidden, so the content stays shown.
     */
    public void setStatusView(StatusView statusView) {
        // The old pages are removed first, so switching StatusView never leaves stale pages
        // stacked in the frame.
        if (this.statusView != null) {
            removeView(this.statusView.getLoadingView());
            removeView(this.statusView.getRetryView());
            removeView(this.statusView.getEmptyView());
            removeView(this.statusView.getSettingView());
        }
        this.statusView = statusView;
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (View v : new View[]{statusView.getLoadingView(), statusView.getRetryView(),
                statusView.getEmptyView(), statusView.getSettingView()}) {
            v.setVisibility(GONE);
            // super.addView bypasses the content check. The pages are added after the content, so
            // they are drawn above it.
            super.addView(v, lp);
        }
    }

    private void show(View shown) {
        if (contentView != null) {
            contentView.setVisibility(shown == contentView ? VISIBLE : GONE);
        }
        if (statusView != null) {
            for (View v : new View[]{statusView.getLoadingView(), statusView.getRetryView(),
                    statusView.getEmptyView(), statusView.getSettingView()}) {
                v.setVisibility(v == shown ? VISIBLE : GONE);
            }
        }
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading() {
        // Without a StatusView the null target hides the content too, leaving nothing visible.
        show(statusView == null ? null : statusView.getLoadingView());
    }

    public void showEmpty() {
        show(statusView == null ? null : statusView.getEmptyView());
    }

    public void showRetry() {
        show(statusView == null ? null : statusView.getRetryView());
    }

    public void showSetting() {
        show(statusView == null ? null : statusView.getSettingView());
    }
}
