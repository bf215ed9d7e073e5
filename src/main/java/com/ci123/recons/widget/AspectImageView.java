/*
 * Image view that, when aspect is positive, forces its measured size to a width-to-height ratio.
 * It takes whichever dimension the parent bounds and derives the other, padding excluded. It can
 * clip itself to a rounded rectangle and paint a color overlay and a drawable cover over part of
 * its area. onMeasure builds the clip path from the measured size and onDraw uses it, so rounding
 * only applies after a measure pass. Aspect and cover can be changed at runtime; radius, cover
 * drawable, gravity and ratio come only from XML attributes.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.ci123.pregnancy.R;

/**
 * 可以按照比例进行绘制
 */
public class AspectImageView extends AppCompatImageView {
    /** Direction passed to calculate: VERTICAL derives height from width, HORIZONTAL derives width from height. */
    private static final int VERTICAL = 0;
    private static final int HORIZONTAL = 1;

    /**
     * Aspect values not greater than this are ignored
     */
    public static final float DEFAULT_ASPECT = 0f;
    /**
     * Aspect - float-value that determine View's size
     */
    private float aspect = DEFAULT_ASPECT;

    /**
     * Cover - use if need to create "void" cover on top ImageView
     */
    private int cover, coverGravity;
    private Drawable coverRes;
    private float coverRatio;

    /**
     * 图片圆角矩形弧度
     */
    private int radius;
    private Path mRoundedRectPath;// 圆边矩形路径
    private RectF mRectF;

    public AspectImageView(Context context) {
        super(context);
    }

    public AspectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The cover color defaults to transparent, which onDraw treats as no overlay; coverRatio
        // defaults to 1, so the cover spans the whole side.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectImageView);
        aspect = array.getFloat(R.styleable.AspectImageView_aspect, aspect);
        cover = array.getColor(R.styleable.AspectImageView_cover,
                this.getResources().getColor(android.R.color.transparent));
        radius = (int) array.getDimension(R.styleable.AspectImageView_radius, 0);
        coverRes = array.getDrawable(R.styleable.AspectImageView_coverRes);
        coverGravity = array.getInt(R.styleable.AspectImageView_coverGravity, Gravity.TOP);
        coverRatio = array.getFloat(R.styleable.AspectImageView_coverRatio, 1);
        array.recycle();
    }

    public int getRadius() {
        return radius;
    }

    /**
     * A new aspect changes the measured size, so a layout pass is requested rather than just a
     * redraw.
     */
    public void setAspect(float aspect) {
        this.aspect = aspect;
        requestLayout();
    }

    /**
     * The overlay color does not affect size, so a redraw is enough.
     */
    public void setCover(int cover) {
        this.cover = cover;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (aspect > DEFAULT_ASPECT) {
            int width, height;

            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // Width wins whenever it is bounded, even if height is also exact. For example, width
            // 300 exactly with aspect 1.5 and no padding gives height 200. Only when width is
            // UNSPECIFIED is height used; if both are unspecified, the exception is thrown.
            if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
                width = widthSize;
                height = calculate(width, aspect, VERTICAL);
            } else if (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
                height = heightSize;
                width = calculate(height, aspect, HORIZONTAL);
            } else {
                throw new IllegalArgumentException("Either width or height should have exact value");
            }

            // Both results are passed down as EXACTLY so the base ImageView keeps the computed
            // size instead of resizing to the drawable.
            int finalWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int finalHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(finalWidth, finalHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // The clip path is built from the size just measured, so it matches on the first pass.
        if (radius > 0) {
            // The path is rebuilt on every measure pass. With radius 0 it is never created, so
            // onDraw skips clipping.
            mRoundedRectPath = new Path();
            mRectF = new RectF();
            mRectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            mRoundedRectPath.addRoundRect(mRectF, radius, radius, Path.Direction.CW);
        }
    }

    /**
     * The aspect applies to the content box inside the padding. For width 320, left and right
     * padding 10 each, and top and bottom padding 5 each, with aspect 2, VERTICAL gives round(300
     * / 2) + 10 = 160. HORIZONTAL from height 160 gives round(150 * 2) + 20 = 320, the inverse.
     */
    private int calculate(int size, float aspect, int direction) {
        int wPad = this.getPaddingLeft() + this.getPaddingRight();
        int hPad = this.getPaddingTop() + this.getPaddingBottom();

        return direction == VERTICAL ? Math.round((size - wPad) / aspect) + hPad : Math.round((size - hPad) * aspect) + wPad;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is set before anything is drawn, so the image, the color overlay and the cover
        // drawable are all rounded.
        if (mRoundedRectPath != null) {
            canvas.clipPath(mRoundedRectPath);
        }
        super.onDraw(canvas);
        // drawColor fills the whole clip area over the image, so the overlay color should usually
        // be translucent.
        if (cover != getResources().getColor(android.R.color.transparent)) {
            canvas.drawColor(cover);
        }

        if (coverRes != null) {
            Rect bounds = new Rect();
            // coverRatio is a fraction of the height or width. With height 200 and ratio 0.25, TOP
            // gives rows 0 to 50 and BOTTOM gives rows 150 to 200. Any other gravity leaves the
            // Rect at 0,0,0,0.
            switch (coverGravity) {
                case Gravity.TOP: {
                    bounds.set(0, 0, getMeasuredWidth(), (int) (getMeasuredHeight() * coverRatio));
                    break;
                }
                case Gravity.BOTTOM: {
                    bounds.set(0, (int) (getMeasuredHeight() * (1 - coverRatio)), getMeasuredWidth(), getMeasuredHeight());
                    break;
                }
                case Gravity.LEFT: {
                    bounds.set(0, 0, (int) (getMeasuredWidth() * coverRatio), getMeasuredHeight());
                    break;
                }
                case Gravity.RIGHT: {
                    bounds.set((int) (getMeasuredWidth() * (1 - coverRatio)), 0, getMeasuredWidth(), getMeasuredHeight());
                    break;
                }
                case Gravity.FILL: {
                    bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
                    break;
                }
            }
            coverRes.setBounds(bounds);
            coverRes.draw(canvas);
        }
    }
}
