/*
 * Draws a 270-degree stroked arc as a spinning loading indicator. onMeasure makes the view square
 * and fits the arc inside a fixed pixel margin. startAnimation builds an endless linear
 * ObjectAnimator on the "rotation" property, which ObjectAnimator resolves to the View's own
 * setRotation, so the whole view spins. This class is the animator's update listener and redraws
 * on each frame. Going GONE or being detached ends the animation, and detaching also drops the
 * animator so the next start builds a new one.
 */
package com.ci123.recons.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pregnancy.R;

/**
 * description: ProgressBar 进度条
 */
public class ProgressBar extends View implements ValueAnimator.AnimatorUpdateListener {
    //圆半径,空心
    private int circleRadius = 0;
    //边缘宽度
    private int circleStokeWidth = (int) (1.5 * ConvertUtils.dp2px(1f));
    /**
     * Margin in pixels, not dp, kept on every side between the view edge and the arc bounds.
     */
    private final int space = 20;
    //画笔
    private Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path mPath = new Path();
    private RectF mRectF = new RectF();
    private ObjectAnimator objectAnimator = null;

    public ProgressBar(Context context) {
        super(context);
        init();
    }

    public ProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(circleStokeWidth);
        // The stroke uses the 1.5 dp width and the theme base colour, set once, since nothing else
        // changes the paint.
        circlePaint.setColor(getResources().getColor(R.color.common_base));
    }

    private float rotation = 0f;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // The arc starts at the rotation field, which only setAngle changes, and always sweeps 270
        // degrees, leaving a quarter-circle gap.
        mPath.addArc(mRectF, rotation, 270f);
        canvas.drawPath(mPath, circlePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The larger spec size is used for both sides. The radius keeps the margin on each side,
        // so 200 px gives (200 - 40) / 2 = 80 and arc bounds from 20 to 180.
        int viewContentWidth = Math.max(width, height);
        setMeasuredDimension(viewContentWidth, viewContentWidth);
        circleRadius = (viewContentWidth - space *2)/2;
        mRectF.top = space;
        mRectF.left = space;
        mRectF.right = mRectF.left + circleRadius*2;
        mRectF.bottom = mRectF.top + circleRadius*2;
    }

    private void animatorY(long duration) {
        if (objectAnimator == null) {
            // One full turn every 900 ms passed in by startAnimation, restarting without end. The
            // animator is created once and reused until detach.
            objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            objectAnimator.setDuration(duration);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.addUpdateListener(this);
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        objectAnimator.start();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE stops the spinner. INVISIBLE leaves it running, and VISIBLE restarts it if an
        // animator already exists.
        if (visibility == GONE) {
            stopAnimation();
        } else if (visibility == VISIBLE && objectAnimator != null) {
            objectAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
        // Dropping the reference makes a later startAnimation build a fresh animator.
        objectAnimator = null;
    }

    public void stopAnimation() {
        if (objectAnimator != null) {
            // end() moves the view to the final 360-degree rotation, which looks the same as 0.
            objectAnimator.end();
        }
    }

    public void setAngle(float angle) {
        // Wraps the start angle into one turn, so 450 becomes 90. Negative inputs stay negative,
        // so -90 stays -90.
        this.rotation = angle % 360;
        invalidate();
    }

    public void startAnimation() {
        animatorY(900l);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        postInvalidate();
    }
}
