/*
 * Draws a round play/stop control with a progress ring. A thin circle outline is always drawn.
 * When progress is zero it adds a filled play triangle. While progress is between 0 and 360
 * degrees it adds a stop square and a thick arc that starts at the top. setupprogress maps a count
 * to degrees at 3.6 per unit, so a count of 100 fills the whole ring; reaching 360 or more makes
 * onDraw fall back to the play state. All shapes are placed using the width alone, so they only
 * line up in a square view.
 */
package com.ci123.pregnancy.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ci123.pregnancy.core.util.Utils;

public class PlayImage extends View{
    private Paint myPaint;
    private Path mPlayPath;
    private Path mStopPath;
    /**
     * In Canvas angles, -90 degrees points straight up, so the arc grows clockwise from twelve
     * o'clock.
     */
    private float startAngle = -90;
    float sweepAngle;
    RectF rect;
    private int thinTorusSize;//圆环厚度
    private int thickTorusSize;//厚圆弧厚度
    private int width;
    private int height;

    public PlayImage(Context context) {
        super(context);
        init();
    }

    public PlayImage(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    private void init(){
        myPaint = new Paint();
        myPaint.setAntiAlias(true);
        myPaint.setColor(Color.parseColor("#91caff"));
    }

    public void setupprogress(final int count){
        // For example, a count of 25 gives 90 degrees, a quarter ring; a count of 100 gives 360,
        // which onDraw treats as finished and resets.
        sweepAngle = 3.6f*count;
        invalidate();
    }

    public void reset(){
        sweepAngle = 0;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        mPlayPath = new Path();
        // The triangle corners sit at 40%/36%, 40%/63% and 69%/50% of the width; for w=200,
        // integer math gives (80,72), (80,126) and (138,100).
        mPlayPath.moveTo(w * 40/100, w * 36/100);
        mPlayPath.lineTo(w * 40/100, w * 63/100);
        mPlayPath.lineTo(w * 69/100, w * 50/100);
        mPlayPath.close();
        mStopPath = new Path();
        // The stop square runs from 38% to 62% of the width on both axes; for w=200 that is a
        // 48-pixel square from 76 to 124.
        mStopPath.moveTo(w * 38/100, w * 38/100);
        mStopPath.lineTo(w * 62/100, w * 38/100);
        mStopPath.lineTo(w * 62/100, w * 62/100);
        mStopPath.lineTo(w * 38/100, w * 62/100);
        mStopPath.close();

        thinTorusSize = Utils.dipToPX(getContext(), 1);
        thickTorusSize = Utils.dipToPX(getContext(), 4);

        // The rectangle is inset by half the thick stroke so the 4dp arc is drawn fully inside the
        // view and matches the outline circle's radius.
        rect = new RectF(thickTorusSize/2, thickTorusSize/2, width-thickTorusSize/2, height-thickTorusSize/2);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && canvas.isHardwareAccelerated()){
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        myPaint.setStyle(Paint.Style.STROKE);
        myPaint.setStrokeWidth(thinTorusSize);

        //涂画大圆环
        canvas.drawCircle(width/2, width/2, width/2 - thickTorusSize/2, myPaint);

        //涂画播放或者停止按钮
        if (sweepAngle == 0){
            // Play state draws only the filled triangle, with no arc.
            myPaint.setStrokeWidth(0);
            myPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mPlayPath, myPaint);
        }else if (sweepAngle > 0 && sweepAngle < 360){
            myPaint.setStrokeWidth(0);
            myPaint.setStyle(Paint.Style.FILL);
            canvas.drawPath(mStopPath, myPaint);

            myPaint.setStyle(Paint.Style.STROKE);
            myPaint.setStrokeWidth(thickTorusSize);
            // With useCenter set to false, only the arc line is drawn, not a pie wedge back to the
            // centre.
            canvas.drawArc(rect, startAngle, sweepAngle, false, myPaint);
        }else {
            // Any other angle, 360 or more or negative, sets it back to 0; reset calls invalidate,
            // so the next frame shows the play triangle.
            reset();
        }
    }
}
