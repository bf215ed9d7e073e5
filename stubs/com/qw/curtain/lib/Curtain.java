// Stand-in for Curtain (com.qw.curtain.lib.Curtain): a guide layer over a fragment's activity — the screen is dimmed
// except for the highlighted views (with), and a top view (setTopView) is laid over it. Views of the top view can get
// click listeners (addOnTopViewClickListener); CallBack hears when the guide shows and when it is dismissed. Shown by
// show(), or step by step through a CurtainFlow. Only the members the app uses.
package com.qw.curtain.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class Curtain {

    public interface CallBack {
        void onShow(IGuide iGuide);

        void onDismiss(IGuide iGuide);
    }

    public interface OnViewInTopClickListener {
        void onClick(View current, IGuide currentHost);
    }

    private final Fragment fragment;
    private final List<View> highlights = new ArrayList<>();
    private final SparseArray<OnViewInTopClickListener> topViewClickListeners = new SparseArray<>();
    private int topLayoutRes;
    private CallBack callBack;
    private GuideLayer layer;

    public Curtain(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Views left undimmed. */
    public Curtain with(View... views) {
        for (View view : views) {
            if (view != null) {
                highlights.add(view);
            }
        }
        return this;
    }

    public Curtain setTopView(@LayoutRes int layoutRes) {
        this.topLayoutRes = layoutRes;
        return this;
    }

    public Curtain addOnTopViewClickListener(@IdRes int id, OnViewInTopClickListener listener) {
        topViewClickListeners.put(id, listener);
        return this;
    }

    public Curtain setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    /** Shows the guide; returns it (null when the fragment has no activity). */
    public IGuide show() {
        Activity activity = fragment.getActivity();
        if (activity == null || layer != null) {
            return layer;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        layer = new GuideLayer(activity);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (callBack != null) {
            callBack.onShow(layer);
        }
        return layer;
    }

    /** A view of the top view of the guide now shown (null when not shown). */
    View findViewInTop(int id) {
        return layer == null || layer.topView == null ? null : layer.topView.findViewById(id);
    }

    void dismiss() {
        if (layer != null) {
            layer.dismissGuide();
        }
    }

    /** Told once the guide has been dismissed (used by CurtainFlow). */
    void setOnDismissed(Runnable onDismissed) {
        this.onDismissed = onDismissed;
    }

    private Runnable onDismissed;

    /** The layer on the activity's window: dim paint with holes over the highlighted views, and the top view. */
    private class GuideLayer extends FrameLayout implements IGuide {

        private final Paint dimPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private View topView;

        GuideLayer(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
            dimPaint.setColor(Color.parseColor("#AA000000"));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (topLayoutRes != 0) {
                topView = LayoutInflater.from(context).inflate(topLayoutRes, this, false);
                addView(topView);
                for (int i = 0; i < topViewClickListeners.size(); i++) {
                    final OnViewInTopClickListener listener = topViewClickListeners.valueAt(i);
                    View view = topView.findViewById(topViewClickListeners.keyAt(i));
                    if (view != null) {
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onClick(v, GuideLayer.this);
                            }
                        });
                    }
                }
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
            int[] self = new int[2];
            getLocationInWindow(self);
            int[] location = new int[2];
            for (View view : highlights) {
                if (view.getVisibility() != VISIBLE || view.getWidth() == 0) {
                    continue;
                }
                view.getLocationInWindow(location);
                float left = location[0] - self[0];
                float top = location[1] - self[1];
                canvas.drawRect(new RectF(left, top, left + view.getWidth(), top + view.getHeight()), clearPaint);
            }
        }

        @Override
        public void dismissGuide() {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (layer == this) {
                layer = null;
                if (callBack != null) {
                    callBack.onDismiss(this);
                }
                if (onDismissed != null) {
                    Runnable r = onDismissed;
                    onDismissed = null;
                    r.run();
                }
            }
        }
    }
}
