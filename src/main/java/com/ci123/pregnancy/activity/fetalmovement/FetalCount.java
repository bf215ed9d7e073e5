/*
 * Round custom view that draws a fetal-movement counting session: a gradient disc with a
 * start/record prompt while paused, or a progress arc, a baby icon, a caption and one dot per
 * recorded movement while running. It does no timing itself. While attached it subscribes to the
 * EventBus and handles countdown events on the main thread: start, tick, movement, finish and
 * terminate. Each event's EventEntity supplies the arc angle, the remaining time and the movement
 * list, and the view forwards the event to its CountdownListener and FetalListener. Ending a
 * session early goes the other way: terminate() and confirmTerminate() send Intents to FxService
 * carrying the configured duration and interval.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.countdown.EventEntity;
import com.ci123.pregnancy.service.FxService;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FetalCount extends View {

    /**
     * Size in pixels used when the parent places no limit on a dimension (UNSPECIFIED).
     */
    private final int DEFAULT_SIZE = 100;

    /**
     * Dot radius and the gap under the baby icon, both in dp and converted to pixels at draw time.
     */
    private final int DEFAULT_DOT_SIZE_INDP = 2;
    private final int MARGIN_INDP = 5;

    /**
     * Fallbacks when the layout sets no millisInFuture or countDownInterval: 60 * 60 * 1000 =
     * 3,600,000 ms, which is one hour, and 1000 ms, which is one second.
     */
    private final int DEFAULT_MILLISINFUTURE = 60 * 60 * 1000;
    private final int DEFAULT_INTERVAL = 1000;

    /**
     * Side of the square drawing area: the smaller of the measured width and height. Every
     * coordinate in draw and drawDot derives from it.
     */
    private int mSize;

    private int mWidth;
    private int mHeight;

    //格式为： startColor -> endColor
    private int startColor;
    private int endColor;

    /**
     * Movements from the latest tick or movement event. The list is cleared and refilled on each
     * such event, and drawDot draws one dot per entry.
     */
    private List<FetalEntity> validFetalEntities;

    //以millisInFuture为时间结束
    private long millisInFuture;
    private long countDownInterval;

    /**
     * Starts true, so the start/record prompt shows until a start, tick or movement event arrives.
     * onFinish and confirmTerminate set it back to true. Both terminate calls do nothing while it
     * is true.
     */
    private boolean isPaused = true;


    //进度
    private int progressColor;
    //旋转角度
    private float sweepAngle;

    //圆环宽度
    private int boardWidth;
    private int boardColor;



    /**
     * Decoded once in the constructor and drawn centred while a session runs.
     */
    private Bitmap baby;

    /**
     * Canvas scale factor for the baby icon. onFetal animates it through setScal, and only values
     * above 1 change the drawing.
     */
    private float scal = 1.0f;

    /**
     * -90 puts the arc's start at twelve o'clock, because Android angles begin at three o'clock
     * and grow clockwise.
     */
    private float startAngle = -90;

    private CountdownListener countdownListener;

    private FetalListener fetalListener;

    /**
     * Vibration pattern for a movement: wait 100 ms, then vibrate 400 ms. The repeat index -1 in
     * onFetal plays it once.
     */
    private long[] pattern = {100, 400};

    public FetalCount(Context context) {
        this(context, null);
    }

    public FetalCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each styleable attribute falls back to the default beside it, for example a 25 px border
        // and white ring, when the layout leaves it out.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FetalCount);

        boardWidth = array.getDimensionPixelSize(R.styleable.FetalCount_boardWidth, 25);
        boardColor = array.getColor(R.styleable.FetalCount_boardColor, Color.WHITE);
        progressColor = array.getColor(R.styleable.FetalCount_progressColor, Color.GRAY);
        startColor = array.getColor(R.styleable.FetalCount_startColor, Color.GRAY);
        endColor = array.getColor(R.styleable.FetalCount_endColor, Color.GRAY);
        millisInFuture = array.getInteger(R.styleable.FetalCount_millisInFuture, DEFAULT_MILLISINFUTURE);
        countDownInterval = array.getInteger(R.styleable.FetalCount_countDownInterval, DEFAULT_INTERVAL);

        array.recycle();
        baby = BitmapFactory.decodeResource(getResources(), R.drawable.icon_fetal_baby);
        if (validFetalEntities == null) {
            validFetalEntities = new ArrayList<>();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Events are received only between attach and detach, and unregistering on detach stops
        // the bus from holding on to the view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public long getCountDownInterval() {
        return countDownInterval;
    }

    public void setCountdownListener(CountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    public void setFetalListener(FetalListener fetalListener) {
        this.fetalListener = fetalListener;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        // Schedules the redraw for the next animation frame, so this setter also works as the
        // target of the animator.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // On API 11 and above, a hardware-accelerated canvas switches this view to a software
        // layer. The change applies to later frames.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (canvas.isHardwareAccelerated()) {
                setLayerType(LAYER_TYPE_SOFTWARE, null);
            }
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(boardColor);
        // The full-size disc in boardColor forms the ring. The gradient disc drawn over it is
        // smaller by boardWidth, which leaves a border exactly that wide.
        canvas.drawCircle(mSize / 2f, mSize / 2f, mSize / 2f, paint);


        // The gradient runs vertically from the inner disc's top to its bottom, and CLAMP holds
        // the end colours beyond that span.
        paint.setShader(new LinearGradient(mSize / 2f, boardWidth, mSize / 2f,
                mSize - boardWidth,
                startColor, endColor, Shader.TileMode.CLAMP));

        canvas.drawCircle(mSize / 2f, mSize / 2f, mSize / 2f - boardWidth, paint);
        // Clearing the shader makes the text, arc and dots below use plain colours.
        paint.setShader(null);

        if (isPaused) {
            String start = getContext().getString(R.string.start);
            String record = getContext().getString(R.string.record);

            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                    getResources().getDisplayMetrics()));
            paint.setColor(Color.WHITE);
            Rect mRect = new Rect();
            paint.getTextBounds(start, 0, start.length(), mRect);
            // The x position centres the text by its bounds width; for example, with mSize 400 and
            // bounds 100 wide, x is 150. The word "start" sits 5 dp above the centre line, and
            // "record" sits one text height plus 5 dp below it.
            canvas.drawText(start, ((mSize - mRect.right + mRect.left) / 2f), mSize / 2.f - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    5, getContext().
                            getResources().getDisplayMetrics()), paint);

            mRect = new Rect();
            paint.getTextBounds(record, 0, record.length(), mRect);
            canvas.drawText(record, ((mSize - mRect.right + mRect.left) / 2f), mSize / 2f + (mRect.bottom - mRect.top)
                    + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    5, getContext().
                            getResources().getDisplayMetrics()), paint);
        } else {

            paint.setColor(progressColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(boardWidth);
            // The arc's rectangle is inset by half the stroke width so the stroke lies exactly on
            // the border band; with mSize 400 and boardWidth 25, the rectangle spans 12.5 to
            // 387.5.
            canvas.drawArc(new RectF(boardWidth / 2.f, boardWidth / 2.f, mSize - boardWidth / 2.f, mSize - boardWidth / 2.f),
                    startAngle, sweepAngle, false, paint);

            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                    getResources().getDisplayMetrics()));
            paint.setColor(Color.WHITE);
            String move = getContext().getString(R.string.move);
            Rect mRect = new Rect();
            paint.getTextBounds(move, 0, move.length(), mRect);
            // The combined height of the icon, the 5 dp gap and the caption. The icon's top goes
            // at (mSize - needHeight) / 2 and the caption's baseline at (mSize + needHeight) / 2,
            // which centres the pair vertically.
            float needHeight = baby.getHeight() + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    MARGIN_INDP, getContext().
                            getResources().getDisplayMetrics()) + mRect.bottom - mRect.top;
            // The canvas scales about its top-left origin, not the view centre, so during the
            // pulse the icon also shifts slightly down and right.
            if (getScal() > 1) {
                canvas.save();
                canvas.scale(getScal(), getScal());
                canvas.drawBitmap(baby, (mSize - baby.getWidth()) / 2.f, (mSize - needHeight) / 2.f, null);
                canvas.restore();
            } else {
                canvas.drawBitmap(baby, (mSize - baby.getWidth()) / 2.f, (mSize - needHeight) / 2.f, null);
            }
            canvas.drawText(move, ((mSize - mRect.right + mRect.left) / 2.f), (mSize + needHeight) / 2.f, paint);
            drawDot(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Both dimensions come from getViewSize. Drawing uses only the smaller of the two, which
        // keeps the shapes circular.
        mWidth = getViewSize(DEFAULT_SIZE, widthMeasureSpec);
        mHeight = getViewSize(DEFAULT_SIZE, heightMeasureSpec);

        mSize = Math.min(mWidth, mHeight);
    }

    /**
     * EXACTLY and AT_MOST both take the size from the spec, so the view fills all the room it is
     * allowed. UNSPECIFIED falls back to defaultSize.
     */
    private int getViewSize(int defaultSize, int measureSpec) {
        int viewSize = defaultSize;

        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);

        switch (measureMode) {
            case MeasureSpec.EXACTLY:
                viewSize = measureSize;
                break;
            case MeasureSpec.AT_MOST:
                viewSize = measureSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                viewSize = defaultSize;
                break;
        }
        return viewSize;
    }

    public float getScal() {
        return scal;
    }

    public void setScal(float scal) {
        this.scal = scal;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * For each dot, the origin moves to the centre and the canvas rotates by the movement's angle
     * minus 90, so angle 0 lands at twelve o'clock like the arc. The dot then sits on the x axis
     * at radius mSize/2 - dotSize - boardWidth, just inside the ring; for example, with mSize 400,
     * boardWidth 25 and a 6 px dot, its centre is 169 px from the middle.
     */
    void drawDot(Canvas canvas) {
        if (validFetalEntities == null) {
            return;
        }

        for (int i = 0; i < validFetalEntities.size(); i++) {
            canvas.save();
            canvas.translate(mSize / 2f, mSize / 2f);
            canvas.rotate(-90 + validFetalEntities.get(i).getSweepAngle());

            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);

            float dotSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_DOT_SIZE_INDP,
                    getResources().getDisplayMetrics());
            canvas.drawCircle(mSize / 2f - dotSize - boardWidth, 0, dotSize, paint);
            canvas.restore();
        }
    }

    /**
     * EventBus calls this on the main thread for every posted EventDispatch. Types not matched
     * below are ignored.
     */
    public void onEventMainThread(EventDispatch event) {
        EventDispatch.Type type = event.getType();
        if (type ==  EventDispatch.Type.COUNTDOWN_START) {
            onStart(event.getEventEntity());
        } else if (type ==  EventDispatch.Type.COUNTDOWN_ONTICK) {
            onTick(event.getEventEntity());
        } else if (type ==  EventDispatch.Type.COUNTDOWN_ONFETAL) {
            onFetal(event.getEventEntity());
        } else if (type ==  EventDispatch.Type.COUNTDOWN_ONFINISH) {
            onFinish(event.getEventEntity());
        } else if (type ==  EventDispatch.Type.COUNTDOWN_TERMINATE) {
            onTerminate(event.getEventEntity());
        }
    }

    /**
     * Only leaves the paused state and notifies the listener. No redraw is requested here, so the
     * running look appears on the next tick or redraw.
     */
    private void onStart(EventEntity eventEntity) {
        isPaused = false;
        if (fetalListener != null) {
            fetalListener.onClick(eventEntity);
        }
    }

    /**
     * The movement list and arc angle are replaced from the event rather than accumulated, so the
     * view always mirrors the state the event carries.
     */
    private void onTick(EventEntity eventEntity) {
        isPaused = false;
        validFetalEntities.clear();
        validFetalEntities.addAll(eventEntity.getValidFetalEntities());

        if (countdownListener != null) {
            countdownListener.onTick(eventEntity.getStartDate(),  eventEntity.getMillisUntilFinished());
        }

        if(fetalListener != null) {
            fetalListener.onClick(eventEntity);
        }

        setSweepAngle(eventEntity.getSweepAngle());
    }

    /**
     * Vibrates once, refreshes the movements and pulses the icon from 1.0 to 1.04 and back over
     * 300 ms. ObjectAnimator finds the property by the name "scal", so getScal and setScal must
     * keep that name.
     */
    private void onFetal(EventEntity eventEntity) {
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(pattern, -1);
        isPaused = false;
        validFetalEntities.clear();
        validFetalEntities.addAll(eventEntity.getValidFetalEntities());

        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "scal", new float[]{1.0f, 1.04f, 1.0f});
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(300).start();
        ViewCompat.postInvalidateOnAnimation(this);
        if(fetalListener != null) {
            fetalListener.onClick(eventEntity);
        }
    }

    /**
     * onTick is sent with 0 remaining before onFinish, so listeners show a zeroed time. Setting
     * isPaused makes the next draw show the start prompt again.
     */
    private void onFinish(EventEntity eventEntity) {
        isPaused = true;

        if (countdownListener != null) {
            countdownListener.onTick(eventEntity.getStartDate(), 0);
        }

        if (countdownListener != null) {
            countdownListener.onFinish(eventEntity);
        }
        ViewCompat.postInvalidateOnAnimation(this);
        // getHandler() returns null when the view is not attached to a window. The catch covers
        // that case, and only the immediate redraw happens.
        try {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewCompat.postInvalidateOnAnimation(FetalCount.this);
                }
            }, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forwards the event. isPaused is left unchanged here; confirmTerminate is what sets it.
     */
    private void onTerminate(EventEntity eventEntity) {
        if (countdownListener != null) {
            countdownListener.onTerminate(eventEntity);
        }
    }

    /**
     * Starts FxService with type "terminate", the duration and the interval. It does nothing when
     * no session runs and leaves isPaused unchanged.
     */
    public void terminate() {
        if (isPaused) {
            return;
        }
        Intent intent = new Intent(getContext(), FxService.class);
        intent.putExtra("millisInFuture", millisInFuture);
        intent.putExtra("countDownInterval", countDownInterval);
        intent.putExtra("type", "terminate");
        getContext().startService(intent);
    }

    /**
     * isPaused is set before the Intent is sent, so a repeated call returns early. The service
     * receives type "confirm_terminate".
     */
    public void confirmTerminate() {
        if (isPaused) {
            return;
        }
        isPaused = true;
        Intent intent = new Intent(getContext(), FxService.class);
        intent.putExtra("millisInFuture", millisInFuture);
        intent.putExtra("countDownInterval", countDownInterval);
        intent.putExtra("type", "confirm_terminate");
        getContext().startService(intent);
    }
}
