// Stand-in for weavey LoadingLayout (com.weavey.loading.lib.LoadingLayout): a FrameLayout around one content view that
// shows either the content (Success) or a full-page state over it — loading, empty, error, no network — and reports
// taps on the error / no-network page to OnReloadListener. Only the members the app calls.
package com.weavey.loading.lib;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(int status, View v);
    }

    private int state = Success;
    private int emptyImage;
    private OnReloadListener listener;

    private final LinearLayout statePage;
    private final ProgressBar progressBar;
    private final ImageView stateImage;
    private final TextView stateText;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        statePage = new LinearLayout(context);
        statePage.setOrientation(LinearLayout.VERTICAL);
        statePage.setGravity(Gravity.CENTER);
        statePage.setBackgroundColor(Color.WHITE);
        statePage.setClickable(true);
        progressBar = new ProgressBar(context);
        statePage.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        stateImage = new ImageView(context);
        statePage.addView(stateImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        stateText = new TextView(context);
        stateText.setTextColor(Color.GRAY);
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stateText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        statePage.addView(stateText, textParams);
        statePage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((state == Error || state == No_Network) && listener != null) {
                    listener.onReload(state, v);
                }
            }
        });
        statePage.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Unlike weavey LoadingLayout, which throws when it holds more than one direct child, this
        // stub accepts any number of children, and setContentVisibility shows or hides all of
        // them.
        attachStatePage();
    }

    private void attachStatePage() {
        if (statePage.getParent() == null) {
            addView(statePage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            statePage.bringToFront();
        }
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
    }

    /** Image shown on the Empty page. */
    public LoadingLayout setEmptyImage(@DrawableRes int id) {
        this.emptyImage = id;
        if (state == Empty) {
            setStatus(Empty);
        }
        return this;
    }

    public int getStatus() {
        return state;
    }

    /** Success shows the content; the other states cover it with their page. */
    public void setStatus(int status) {
        this.state = status;
        attachStatePage();
        if (status == Success) {
            statePage.setVisibility(GONE);
            setContentVisibility(VISIBLE);
            return;
        }
        setContentVisibility(GONE);
        statePage.setVisibility(VISIBLE);
        progressBar.setVisibility(status == Loading ? VISIBLE : GONE);
        int image = status == Empty ? emptyImage : 0;
        stateImage.setVisibility(image != 0 ? VISIBLE : GONE);
        if (image != 0) {
            stateImage.setImageResource(image);
        }
        // The page texts are fixed in this stub, while weavey LoadingLayout lets them be set
        // through its global config.
        switch (status) {
            case Empty:
                stateText.setText("暂无数据");
                break;
            case Error:
                stateText.setText("加载失败，点击重试");
                break;
            case No_Network:
                stateText.setText("网络连接失败，点击重试");
                break;
            case Loading:
                stateText.setText("加载中…");
                break;
            default:
                stateText.setText("");
                break;
        }
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != statePage) {
                child.setVisibility(visibility);
            }
        }
    }
}
