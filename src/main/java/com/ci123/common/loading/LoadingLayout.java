package com.ci123.common.loading;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Frame that shows either its content (the children added in XML or with addView) or one status
 * page: loading, empty, no content, service error or no network. The status page's button calls
 * {@link LoadingListener#reLoad()} (or {@link LoadingListener#openNet()} when there is no network).
 */
public class LoadingLayout extends FrameLayout {
    /**
     * The state decides the page shown and what its button does. showEmpty and showNoContent share
     * STATE_EMPTY, and only STATE_NO_NET makes the button open the network settings.
     */
    private static final int STATE_CONTENT = 0, STATE_LOADING = 1, STATE_EMPTY = 2, STATE_ERROR = 3, STATE_NO_NET = 4;

    private final LinearLayout statusView;
    private final ProgressBar progressBar;
    private final TextView messageView;
    private final Button actionButton;
    private LoadingListener loadingListener;
    private int state = STATE_CONTENT;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        statusView.setBackgroundColor(Color.WHITE);
        // Clickable, so touches on the status page are consumed and do not reach the content, even
        // when a loading page leaves the content visible beneath it.
        statusView.setClickable(true);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#999999"));
        messageView.setGravity(Gravity.CENTER);
        // 12 dp in pixels, e.g. density 2.0 gives 24 px on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        messageView.setPadding(pad, pad, pad, pad);
        actionButton = new Button(context);
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingListener == null) {
                    return;
                }
                // The state is read at click time, so the button follows the page currently shown.
                if (state == STATE_NO_NET) {
                    loadingListener.openNet();
                } else {
                    loadingListener.reLoad();
                }
            }
        });
        statusView.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        statusView.addView(messageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        statusView.addView(actionButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        statusView.setVisibility(GONE);
        // Added first, so children added later (from XML or addView) would draw above it; addView
        // below brings it back to the front.
        super.addView(statusView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The status page stays on top of the content.
        if (child != statusView) {
            statusView.bringToFront();
            // A child added while any status page is up starts hidden, even under a loading page
            // shown with hideContent false.
            child.setVisibility(state == STATE_CONTENT ? VISIBLE : GONE);
        }
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public void showContent() {
        state = STATE_CONTENT;
        statusView.setVisibility(GONE);
        setContentVisibility(VISIBLE);
    }

    /**
     * True only before any status page is shown or after showContent; a loading page over visible
     * content still returns false.
     */
    public boolean isContentShow() {
        return state == STATE_CONTENT;
    }

    /**
     * @param hideContent true hides the content behind the loading page
     */
    public void showLoading(boolean hideContent) {
        showStatus(STATE_LOADING, "加载中…", null, hideContent);
    }

    public void showEmpty() {
        showStatus(STATE_EMPTY, "暂无数据", null, true);
    }

    /**
     * @param retry true shows the retry button
     */
    public void showNoContent(boolean retry) {
        showStatus(STATE_EMPTY, "暂无内容", retry ? "重新加载" : null, true);
    }

    /**
     * Shows the no-network page when the device is offline, else the service-error page.
     *
     * @param retry true shows the button (retry, or open the network settings)
     */
    public void showServiceError(boolean retry) {
        if (!isNetworkConnected()) {
            showStatus(STATE_NO_NET, "网络未连接，请检查网络设置", retry ? "设置网络" : null, true);
        } else {
            showStatus(STATE_ERROR, "加载失败，请稍后重试", retry ? "重新加载" : null, true);
        }
    }

    /**
     * Moves the status page's content up by the given pixels (e.g. to stay centred under a header).
     */
    public void moveUpContent(int height) {
        // Bottom padding shrinks the area the centred group is centred in, so it rises by half the
        // value, e.g. 100 moves it up 50 px. Any other padding is reset to 0.
        statusView.setPadding(0, 0, 0, height);
    }

    /**
     * Opens the system network settings (what a LoadingListener's openNet usually does).
     */
    public static void openNetSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // Needed because the context may be an application context, which cannot start an activity
        // without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void showStatus(int newState, String message, String action, boolean hideContent) {
        state = newState;
        progressBar.setVisibility(newState == STATE_LOADING ? VISIBLE : GONE);
        messageView.setText(message);
        actionButton.setVisibility(action == null ? GONE : VISIBLE);
        actionButton.setText(action);
        statusView.setVisibility(VISIBLE);
        // Transparent with hideContent false, so the content shows through around the progress bar
        // while this page still takes the touches.
        statusView.setBackgroundColor(hideContent ? Color.WHITE : Color.TRANSPARENT);
        setContentVisibility(hideContent ? GONE : VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        // Every child except the status page switches together, however many content views were
        // added.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statusView) {
                child.setVisibility(visibility);
            }
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as offline, which makes showServiceError
        // show the no-network page.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
