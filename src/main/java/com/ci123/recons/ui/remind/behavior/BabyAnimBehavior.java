/*
 * Each time the app bar moves, looks up header views inside the AppBarLayout, records their
 * laid-out positions and sizes, and turns the scroll offset into a fraction of totalScrollRange.
 * That fraction fades the big search box and the tool list, swaps the header backgrounds, moves
 * and shrinks the date layout toward the center marker, and fades in the small search icon and
 * page arrows. An ADJUST_TTTLE_POSITION event re-runs only the date move.
 */
package com.ci123.recons.ui.remind.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;

import de.greenrobot.event.EventBus;

/**
 * Drives the header's collapse effects from the AppBarLayout scroll offset (-top, from 0 to
 * totalScrollRange). It registers on the EventBus when created, unregisters while the app bar is
 * detached from the window and registers again when it is reattached.
 */
public class BabyAnimBehavior extends ViewOffsetBehavior<View> {
    /**
     * Refreshed on every onDependentViewChanged, so the sizes and origins follow the current
     * layout.
     */
    private View bigSearch;
    private float bigSearchWidth, bigSearchOriginX;
    private View centerView;
    private View dateLayout;
    private View dependency;
    private View headLayout;
    private View pageLeft, pageRight;
    private ImageView smallSearch;
    private float dateOriginY, dateOriginX;
    private float dateHeight;
    private float centerX, centerY;
    /**
     * Divisor of every fraction below; a zero range makes these float divisions produce infinity
     * or NaN.
     */
    float totalScrollRange;

    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (!EventBus.getDefault().isRegistered(BabyAnimBehavior.this)) {
                EventBus.getDefault().register(BabyAnimBehavior.this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            EventBus.getDefault().unregister(BabyAnimBehavior.this);
        }
    };

    /**
     * Both constructors register at once; the attach listener then unregisters on detach and
     * re-registers on reattach.
     */
    public BabyAnimBehavior() {
        EventBus.getDefault().register(this);
    }

    public BabyAnimBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    private ValueAnimator mAnimator;

    /**
     * Keeps one animator. A running animation is cancelled and restarted from the current offset
     * to the target, with deceleration.
     */
    private void animateOffsetTo(final int offset) {
        if (mAnimator == null) {
            mAnimator = new ValueAnimator();
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    setTopAndBottomOffset((Integer) animator.getAnimatedValue());
                }
            });
        } else {
            mAnimator.cancel();
        }

        mAnimator.setIntValues(getTopAndBottomOffset(), offset);
        mAnimator.start();
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        centerView = dependency.findViewById(R.id.view_center);
        bigSearch = dependency.findViewById(R.id.layout_search);
        smallSearch = dependency.findViewById(R.id.img_search_small);
        dateLayout = dependency.findViewById(R.id.layout_date);
        pageLeft = dependency.findViewById(R.id.img_page_left);
        pageRight = dependency.findViewById(R.id.img_page_right);
        headLayout = dependency.findViewById(R.id.layout_head);
        bigSearchWidth = bigSearch.getWidth();
        bigSearchOriginX = bigSearch.getLeft();
        centerX = centerView.getLeft();
        centerY = centerView.getTop();
        dateHeight = dateLayout.getHeight();
        dateOriginX = dateLayout.getLeft();
        dateOriginY = dateLayout.getTop();
        if (dependency instanceof AppBarLayout) {
            // The attach listener moves only when a different app bar instance arrives, so it is
            // attached once per app bar.
            if (this.dependency != dependency) {
                if (this.dependency != null) {
                    this.dependency.removeOnAttachStateChangeListener(mAttachListener);
                }
                dependency.addOnAttachStateChangeListener(mAttachListener);
            }
            this.dependency = dependency;
            totalScrollRange = ((AppBarLayout) dependency).getTotalScrollRange();
            // -top is 0 when fully expanded and totalScrollRange when fully collapsed.
            alpha2(-dependency.getTop(), dependency.findViewById(R.id.tools_recyclerView));
            alphaSearch(-dependency.getTop());
            resize(dependency, -dependency.getTop());
            translate();
            alphaOther(-dependency.getTop());
        }
        return true;
    }

    /**
     * greenrobot EventBus delivers methods named onEventMainThread on the main thread.
     */
    public void onEventMainThread(EventDispatch eventBus) {
        if (eventBus.getType() == EventDispatch.Type.ADJUST_TTTLE_POSITION) {
            translate();
        }
    }

    int getTitlViewWidth() {
        // measure(0, 0) uses UNSPECIFIED specs, so this is the natural content width and ignores
        // the applied scale.
        dateLayout.measure(0, 0);
        return dateLayout.getMeasuredWidth();
    }

    private void translate() {
        if (dependency != null) {
            float y = -dependency.getTop();
            // setX and setY change translation only, so getLeft and getTop keep giving the origin.
            // Example: origin x 100, centerX 300, width 80, range 200, offset 100 gives fraction
            // 0.5 and x = 100 + (300 - 40 - 100) * 0.5 = 180. The trailing + y in the next line
            // adds back the distance the app bar has moved up.
            float x = dateOriginX + ((centerX - getTitlViewWidth() / 2 - dateOriginX) * (y / totalScrollRange));
            y = dateOriginY + ((centerY - dateHeight / 2 - dateOriginY) * (y / totalScrollRange)) + y;
            dateLayout.setX(x);
            dateLayout.setY(y);
            // Scale runs linearly from 1 when expanded to 0.6 when fully collapsed.
            float scale = 1 + 1.0f * -0.4f * (-dependency.getTop()) / totalScrollRange;
            scale(dateLayout, scale);
        }
    }

    private void resize(View dependency, float y) {
        // scaleXValue reduces to (y / range) * width. With width 300 and range 200, the small
        // background applies once y reaches about 193.3, within 10 px of full width.
        float x = (bigSearchOriginX + (y / totalScrollRange) * bigSearchWidth);
        float scaleXValue = x - bigSearchOriginX;
        if (scaleXValue >= bigSearchWidth - 10) {
            headLayout.setBackground(headLayout.getContext().getResources().getDrawable(R.drawable.bg_remind_head_small));
            dependency.setBackground(headLayout.getContext().getResources().getDrawable(R.drawable.bg_remind_head_small));
        } else {
            headLayout.setBackground(null);
            dependency.setBackground(headLayout.getContext().getResources().getDrawable(R.drawable.bg_remind_head));
        }

    }

    private void scale(View view, float scale) {
        // Negative scales are ignored, and a scale of exactly 0 hides the view.
        if (scale >= 0) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (scale == 0) view.setVisibility(View.GONE);
            else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void alphaSearch(float y) {
        float alpha;
        // Opacity falls linearly from 1 at offset 0 to 0 at half the range; for example, range 200
        // and offset 50 give 0.5. Below 0.1 the box is removed from layout.
        if (y >= totalScrollRange / 2) alpha = 0;
        else {
            alpha = (totalScrollRange - 2.0f * y) / totalScrollRange;
        }
        if (alpha < 0.1f) {
            bigSearch.setVisibility(View.GONE);
        } else {
            bigSearch.setVisibility(View.VISIBLE);
        }
        bigSearch.setAlpha(alpha);
    }

    private void alphaOther(float y) {
        float alpha;
        // The base alpha is 1 - y/range, forced to 0 from 90% of the range. The small views appear
        // once it is at most 0.6, from 40% of the range, with opacity 1 - alpha; for example,
        // offset 100 of 200 gives 0.5.
        if (y >= 9 * totalScrollRange / 10) alpha = 0;
        else {
            alpha = (totalScrollRange - 1.0f * y) / totalScrollRange;
        }
        if (alpha > 0.6f) {
            smallSearch.setVisibility(View.GONE);
            pageLeft.setVisibility(View.GONE);
            pageRight.setVisibility(View.GONE);
        } else {
            smallSearch.setVisibility(View.VISIBLE);
            pageLeft.setVisibility(View.VISIBLE);
            pageRight.setVisibility(View.VISIBLE);
        }
        smallSearch.setAlpha(1 - alpha);
        pageLeft.setAlpha(1 - alpha);
        pageRight.setAlpha(1 - alpha);
    }

    private void alpha2(float y, View view) {
        float alpha;
        // Same curve as alphaSearch, but INVISIBLE keeps the tool list's space in the layout.
        if (y >= totalScrollRange / 2) {
            alpha = 0;
            view.setVisibility(View.INVISIBLE);
        } else {
            alpha = (totalScrollRange - 2.0f * y) / totalScrollRange;
            view.setVisibility(View.VISIBLE);
        }

        if (y == totalScrollRange) {

        }

        view.setAlpha(alpha);

    }


    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, View child, WindowInsetsCompat insets) {

        return super.onApplyWindowInsets(coordinatorLayout, child, insets);
    }
}
