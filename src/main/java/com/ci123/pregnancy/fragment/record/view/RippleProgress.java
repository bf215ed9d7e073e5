/*
 * Custom view that draws a circular progress gauge over two pulsing oval bitmaps. init loads and
 * pre-scales the bitmaps, reads layout dimensions from resources, builds the paints and hooks up
 * throttled clicks. onDraw then paints the ovals, a white disc, a gradient arc proportional to
 * progress, the percentage with a caption, and a dot at the arc start, all shifted by excursion.
 * ripple drives horScal and verScal through an ObjectAnimator whose per-frame setter calls redraw
 * the view, so the oval scale in onDraw follows the animation. A click starts the ripple and
 * reports to the IOnClick listener one second later.
 */
package com.ci123.pregnancy.fragment.record.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pregnancy.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RippleProgress extends View {
    /**
     * Length of the ripple animation and also the click throttle window, so a click during a
     * running ripple is dropped.
     */
    private int animDuration = 3000;
    private float horScal = 1; //右侧椭圆的缩放倍数
    private float verScal = 1;//左侧椭圆的缩放倍数

    private float ovalLeft;  //左边椭圆的距离
    private float ovalTop;

    private float circleLeft, circleTop;
    private float circleRadius;
    private float arcWidth;
    private float arcRadius;

    /**
     * Offset applied to every drawing in onDraw, moving ovals, disc, arc and text together.
     */
    private float excursion;
    private int width;
    private int height;
    /**
     * Centre of the disc and arc, computed once in init from circleLeft and circleTop plus
     * circleRadius.
     */
    private float centerX, centerY;
    private TextPaint paint;
    private Paint circlePaint;
    private Paint progressPaint;
    private SweepGradient mSweepGradient = null;
    private EmbossMaskFilter emboss = null;
    private BlurMaskFilter mBlur = null;
    private float light = 0.4f;
    private float direction[] = new float[] {1,1,1};
    private float blur = 3.5f;
    private float specular = 6;
    private Matrix scaleLeftMatrix = new Matrix();
    private Matrix scaleRightMatrix = new Matrix();
    private IOnClick mIOnClick = null;
    private Paint startDotPaint;
    private float dotRadius;
    private float probTextMarginCircleCenter;
    /**
     * Percentage shown by the arc, where each unit is 3.6 degrees; setProgress does not clamp it.
     */
    private int progress;
    private int bitmapLeftWidth;
    private Bitmap oval_hor;
    private  Bitmap oval_ver;
    public RippleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Reused on each draw to measure the percentage text so the caption can sit below it.
     */
    Rect rectTextBound = new Rect();
    void init() {
        oval_hor = BitmapFactory.decodeResource(getResources(),  R.drawable.oval_left);
        oval_ver = BitmapFactory.decodeResource(getResources(),  R.drawable.oval_right);

        // Both bitmaps are scaled so their width becomes 150dp; for example, a 300px-wide bitmap
        // on a screen where 150dp is 450px gets factor 1.5, applied to both axes to keep its
        // aspect ratio.
        int divWidth = ConvertUtils.dp2px(150);
        bitmapLeftWidth = oval_hor.getWidth();
        // scaleLeftMatrix is sized from the oval_hor width and scaleRightMatrix from the oval_ver
        // width, and onDraw applies each matrix to that same bitmap.
        float scaleX = (divWidth * 1.0f) / oval_hor.getWidth();
        float scaleY = (divWidth * 1.0f) / oval_ver.getWidth();
        scaleLeftMatrix.postScale(scaleX, scaleX);
        scaleRightMatrix.postScale(scaleY, scaleY);

        ovalLeft = getResources().getDimension(R.dimen.oval_left);
        ovalTop = getResources().getDimension(R.dimen.oval_top);
        circleLeft = getResources().getDimension(R.dimen.circle_left);
        circleTop = getResources().getDimension(R.dimen.circle_top);
        circleRadius = getResources().getDimension(R.dimen.circle_radius);
        arcWidth = getResources().getDimension(R.dimen.arc_width);
        arcRadius = getResources().getDimension(R.dimen.arc_radius);
        excursion = getResources().getDimension(R.dimen.excursion);
        probTextMarginCircleCenter = getResources().getDimension(R.dimen.prob_text_margin_circle_center);
        dotRadius = getResources().getDimension(R.dimen.dot_radius);

        // The centre depends on the dimensions read above, so these lines must follow them.
        centerX = (circleLeft + circleRadius);
        centerY = (circleTop + circleRadius);

        // throttleFirst passes the first click and drops further clicks for 3000 ms, the same
        // length as the animation.
        RxView.clicks(this)
                .throttleFirst(animDuration, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(final Disposable d) {
                    }

                    @Override
                    public void onNext(final Object o) {
                        // The ripple starts at once and the listener fires one second into it,
                        // posted to this view's handler.
                        ripple();
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mIOnClick != null)
                                    mIOnClick.onclick(RippleProgress.this);
                            }
                        },1000);
                    }

                    @Override
                    public void onError(final Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });


        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(arcWidth);
        // Sweep gradient around the arc centre with evenly spaced colours, since positions are
        // null; the list starts and ends with the same colour so the colours meet without a jump
        // at the seam.
        mSweepGradient =new SweepGradient(centerX, centerY,
                new int[] { Color.parseColor("#fb7089"), Color.parseColor("#f5758d"),Color.parseColor("#eb7b92"),
                        Color.parseColor("#dc879c"), Color.parseColor("#cf91a4"),Color.parseColor("#bf9dae"),
                        Color.parseColor("#aea9b8"), Color.parseColor("#9eb5c1"),Color.parseColor("#90c0ca"),
                        Color.parseColor("#83c9d2"), Color.parseColor("#78d2d8"),Color.parseColor("#75d4da"),
                        Color.parseColor("#fb7089")}, null);
        progressPaint.setShader(mSweepGradient);
        // Round caps extend the arc past both ends by half the stroke width.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        startDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        startDotPaint.setStyle(Paint.Style.FILL);
        startDotPaint.setColor(Color.WHITE);

        paint = new TextPaint();
    }

    private void ripple(){
        // Keyframes return to 1 between shrinking peaks (1.16, 1.14, down to 1.02), giving a
        // decaying pulse. horScal has eleven values and verScal nine, so their pulses fall at
        // different moments within the same 3000 ms.
        PropertyValuesHolder horScalHolder = PropertyValuesHolder.ofFloat("horScal", 1f,1.16f,1f, 1.14f,1f, 1.1f,1f, 1.06f,1f, 1.02f,1f);
        PropertyValuesHolder varScalHolder = PropertyValuesHolder.ofFloat("verScal", 1f,1.1f,1f,1.08f, 1f,1.04f,1f, 1.02f,1f);
        // ObjectAnimator finds setHorScal and setVerScal by these property names through
        // reflection, so renaming those setters breaks the animation.
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this,horScalHolder,varScalHolder)
                .setDuration(animDuration);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stores the value, starts a ripple and schedules a redraw.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        ripple();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void setIOnClick(IOnClick IOnClick) {
        mIOnClick = IOnClick;
    }

    public interface IOnClick{
        void onclick(View v);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept as the pivot for the oval scaling in onDraw.
        width = w;
        height = h;
    }

    public float getHorScal() {
        return horScal;
    }

    public void setHorScal(float horScal) {
        this.horScal = horScal;
        // Only this setter invalidates; because both properties run in the same animator, the
        // redraw that shows each new verScal also comes from here.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public float getVerScal() {
        return verScal;
    }

    public void setVerScal(float verScal) {
        this.verScal = verScal;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        // On a hardware-accelerated canvas the view switches itself to a software layer, and later
        // frames then draw in software.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            //硬件加速时改用软件层绘制
            if (canvas.isHardwareAccelerated()) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        // While either scale is above 1, each bitmap is scaled about the view centre by its own
        // factor: oval_ver by horScal and oval_hor by verScal. Because the scale comes before the
        // translate, excursion is scaled too. Otherwise both bitmaps are drawn at their base size.
        if (getHorScal() > 1|| getVerScal() > 1){
            canvas.save();
            canvas.scale(getHorScal(), getHorScal(),width/2.0f,height/2.0f);
            canvas.translate(excursion,excursion);
            canvas.drawBitmap(oval_ver, scaleRightMatrix, null);
            canvas.restore();

            canvas.save();
            canvas.scale(getVerScal(), getVerScal(),width/2.0f,height/2.0f);
            canvas.translate(excursion,excursion);
            canvas.drawBitmap(oval_hor, scaleLeftMatrix, null);
            canvas.restore();


        }else {
            canvas.save();
            canvas.translate(excursion,excursion);
            canvas.drawBitmap(oval_ver, scaleRightMatrix, null);
            canvas.drawBitmap(oval_hor, scaleLeftMatrix, null);
            canvas.restore();

        }

        canvas.save();//保存的是圆形
        canvas.translate(excursion,excursion);
        canvas.drawCircle(centerX,centerY,circleRadius,circlePaint);



        // Rotating by -90 about the centre makes angle 0 of drawArc point up, so progress grows
        // clockwise from twelve o'clock; for example, progress 50 gives 180 degrees, the right
        // half. The rotation is undone right after so the text stays upright.
        canvas.rotate(-90, centerX, centerY);
        RectF rectF = new RectF(centerX-arcRadius,centerY-arcRadius,centerX+arcRadius,centerY+arcRadius);

        canvas.drawArc(rectF, 0, (int) (getProgress() * 3.6), false, progressPaint);
        canvas.rotate(90, centerX, centerY);

        //绘制中间文字
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setColor(Color.parseColor("#333333"));
        String progressString = String.valueOf(progress + "%");
        // drawText places text by its baseline, so lowering the baseline by a fifth of the text
        // size brings the digits visually near the centre.
        canvas.drawText(progressString, centerX, centerY + textSize/5, paint);


        // The measured bounds of the percentage set how far below it the caption goes.
        paint.getTextBounds(progressString,0,progressString.length(), rectTextBound);

        //绘制文字
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#999999"));
        String probString = getResources().getString(R.string.pregnancy_prob);
        // The caption baseline sits one percentage-text height below the percentage baseline,
        // minus 5 px.
        canvas.drawText(probString, centerX, centerY + textSize/5 + rectTextBound.height() - 5, paint);

        // Dot at the top of the arc ring where progress starts, shifted right by its own radius
        // and filled with the white disc paint.
        canvas.drawCircle(centerX+dotRadius, centerY-arcRadius, dotRadius, circlePaint);

        // Undoes the excursion translate saved before the disc.
        canvas.restore();


    }



}
