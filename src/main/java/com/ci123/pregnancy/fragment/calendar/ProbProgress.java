/*
 * Draws a circular progress gauge with a shaded ring, a gradient arc whose sweep is proportional
 * to progress out of 100, and a white dot at the top. The middle shows the number with a percent
 * sign and a label. Every constructor calls init(), which reads the sizes from dimension
 * resources. onSizeChanged() then builds the size-dependent gradients and arc bounds that onDraw()
 * uses, so drawing relies on a size change having already happened. setProgress() stores the value
 * and schedules a redraw.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ci123.pregnancy.R;

public class ProbProgress extends View{

    private RectF rectF;
    private Paint paint;
    private int width;
    private int height;
    private float circleWidth;
    private float dotRadius;
    private float probTextMarginCircleCenter;
    /**
     * Percent value; onDraw turns it into degrees at 3.6 per unit, so this default of 60 sweeps
     * 216 degrees.
     */
    private int progress = 60;   //默认初始值
    private float arcWidth;
    private float circleRadius;

    private SweepGradient sweepGradient;
    private RadialGradient radialGradient;

    public ProbProgress(Context context) {
        super(context);
        init();
    }

    public ProbProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public ProbProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Colors are spread evenly because positions is null; the first and last entries are the
        // same, so the color matches on both sides of the point where the sweep wraps around.
        sweepGradient = new SweepGradient(width/2.0f,height/2.0f,new int[]{
                Color.parseColor("#fb7089")
                ,Color.parseColor("#f5758d")
                ,Color.parseColor("#eb7b92")
                ,Color.parseColor("#dc879c")
                ,Color.parseColor("#cf91a4")
                ,Color.parseColor("#bf9dae")
                ,Color.parseColor("#aea9b8")
                ,Color.parseColor("#9eb5c1")
                ,Color.parseColor("#90c0ca")
                ,Color.parseColor("#83c9d2")
                ,Color.parseColor("#78d2d8")
                ,Color.parseColor("#75d4da")
                ,Color.parseColor("#fb7089")},null);
        // Fully opaque out to 80% of width/2, then fading to alpha 0x32 at the edge; CLAMP keeps
        // the edge color beyond that radius.
        radialGradient = new RadialGradient(width/2.0f,height/2.0f,width/2.0f,
                new int[]{
                    Color.argb(0xff,0xff,0xe2,0xe7),
                    Color.argb(0x32,0xff,0xe2,0xe7)},
                new float[]{0.8f,1.0f},Shader.TileMode.CLAMP);
        // The stroke is centered on the radius, so subtracting the stroke width puts the ring's
        // outer edge on the view's left and right edges.
        circleRadius = (width-circleWidth)/2.0f;
        // Inset by half the arc stroke so the stroke stays inside the view; the top of this box is
        // at arcWidth/2, which is where onDraw puts the dot.
        rectF = new RectF(arcWidth /2.0f, arcWidth /2.0f, width - arcWidth / 2.0f, height - arcWidth / 2.0f);
    }

    void init(){
        circleWidth = getResources().getDimension(R.dimen.small_circle_width);
        arcWidth = getResources().getDimension(R.dimen.small_arc_width);
        dotRadius = getResources().getDimension(R.dimen.small_dot_radius);
        probTextMarginCircleCenter = getResources().getDimension(R.dimen.small_prob_text_margin_circle_center);

        paint = new Paint();

    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        ViewCompat.postInvalidateOnAnimation(ProbProgress.this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Switching to a software layer means later frames get a non-accelerated canvas, so this
        // branch stops running after the switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB&&canvas.isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The single paint is reset before each element so that the style, shader and stroke width
        // of the previous element do not carry over.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleWidth);
        paint.setShader(radialGradient);
        canvas.drawCircle(width/2.0f,height/2.0f,circleRadius,paint);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(sweepGradient);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(arcWidth);

        canvas.save();
        // drawArc measures angle 0 at three o'clock; rotating by -90 about the center makes both
        // the arc and the sweep shader drawn under the same transform start at twelve o'clock.
        canvas.rotate(-90, width/2.0f,height/2.0f);
        // The sweep is truncated to whole degrees: progress 33 gives 118.8, which is drawn as 118,
        // and progress 100 gives a full circle.
        canvas.drawArc(rectF,0,(int) (progress*3.6),false,paint);
        canvas.restore();

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(width/2.0f,arcWidth/2.0f,dotRadius,paint);

        // From here the field holds a TextPaint, which the next onDraw reuses and resets.
        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,23,getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#404040"));
        String content = String.valueOf(progress);
        // The baseline y uses width, so the number sits on the vertical center only when the view
        // is square.
        canvas.drawText(content,width/2.0f,width/2.0f,paint);
        float x = width/2.0f+paint.measureText(content)/2.0f;
        // x is the right edge of the centered number; reset() sets alignment back to LEFT, so the
        // smaller percent sign starts there on the same baseline.
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,10,getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#404040"));
        content = "%";
        canvas.drawText(content,x,width/2.0f,paint);

        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,10,getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#404040"));
        content = getResources().getString(R.string.pregnancy_prob);
        // The label baseline lies probTextMarginCircleCenter below the number's baseline.
        canvas.drawText(content,width/2.0f,width/2.0f+probTextMarginCircleCenter,paint);
    }
}
