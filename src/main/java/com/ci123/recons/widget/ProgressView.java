/*
 * Draws a circular progress ring: a full track circle with a sweep-gradient arc on top whose
 * length follows an integer progress. Stroke width and the track and rate colours come from XML
 * attributes, with resource defaults. The diameter and gradient are recalculated whenever the size
 * changes. setProgress schedules a redraw on the next animation frame.
 */
package com.ci123.recons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.pregnancy.R;

public class ProgressView extends View {

    private int size; //最大直径
    private Paint paint;
    private float borderWith;
    private int borderColor;
    private int borderRateColor;
    private float radius;
    private SweepGradient sweepGradient;


    /**
     * Progress runs on a 0 to 100 scale, where each unit is 3.6 degrees. The default 60 draws a
     * 216-degree arc.
     */
    private int progress = 60;

    public ProgressView(Context context) {
        super(context);
        init(null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the width sets the diameter, so a view taller than it is wide is drawn as a circle
        // of the width, anchored at the top-left.
        size = w;
        radius = size / 2f;
        // The gradient is centred on the circle. Its first and last colours are the same, so there
        // is no colour jump where the sweep wraps around.
        sweepGradient = new SweepGradient(radius, radius, new int[]{Color.parseColor("#12B7F5"),
                Color.parseColor("#35C2F7"), Color.parseColor("#54CCF9"), Color.parseColor("#74D7FB"),
                Color.parseColor("#91E0FD"), Color.parseColor("#74D7FB"), Color.parseColor("#54CCF9"),
                Color.parseColor("#35C2F7"), Color.parseColor("#12B7F5")}, null);

    }


    void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressView, 0, 0);

        // Each attribute falls back to a dimension or colour resource when the XML omits it.
        borderWith = a.getDimension(R.styleable.ProgressView_progressStrokeWidth, getResources().getDimension(R.dimen.progress_width));
        borderColor = a.getColor(R.styleable.ProgressView_progressTrackColor, getResources().getColor(R.color.dc));
        borderRateColor = a.getColor(R.styleable.ProgressView_progressRateColor, getResources().getColor(R.color.common_base));
        a.recycle();

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWith);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        ViewCompat.postInvalidateOnAnimation(this);//重绘，不影响UI线程
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (canvas.isHardwareAccelerated()) {
                // Once the canvas is hardware accelerated, the view switches itself to a software
                // layer, and later draws use that layer.
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
        paint.setShader(null);
        paint.setColor(borderColor);
        // The radius is reduced by half the stroke width so the track stroke stays inside the view
        // bounds.
        canvas.drawCircle(radius, radius, radius - borderWith / 2, paint);
        canvas.save();


        paint.setColor(borderRateColor);
        paint.setShader(sweepGradient);
        // Rotating by -90 degrees about the centre makes the arc start at the top and run
        // clockwise.
        canvas.rotate(-90f, radius, radius);
        // The arc bounds are inset by half the stroke width, like the track. The sweep is
        // truncated to whole degrees, so progress 33 gives 118 rather than 118.8.
        canvas.drawArc(new RectF(borderWith / 2, borderWith / 2, size - borderWith / 2, size - borderWith / 2), 0f, (int) (progress*3.6), false, paint);
        canvas.restore();

    }
}
