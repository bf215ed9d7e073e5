/*
 * Cropping view: a bitmap decoded from a file at reduced size is fitted on the next layout to
 * cover a centred square frame, then dragged with one finger or pinch-zoomed, all through one
 * matrix applied to an ImageView. After each gesture step keepFrameCovered rescales and shifts
 * that matrix so the picture still fills the frame. FrameView draws the dimmed surround and
 * outline on top, and clip() renders the ImageView into a bitmap the size of the frame.
 */
package com.ci123.common.zhy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Picture cropper: the picture can be moved and pinch-zoomed under a square frame (the area outside
 * is dimmed); clip() returns the part inside the frame.
 */
public class ClipImageLayout extends FrameLayout {
    /** Space between the frame and the layout's sides, in dp. */
    private static final int HORIZONTAL_PADDING = 20;

    private final ImageView imageView;
    private final FrameView frameView;
    /**
     * Maps bitmap pixels to layout coordinates; onLayout sets its starting value and every gesture
     * adds to it.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private Bitmap bitmap;
    private float lastX, lastY;
    /**
     * Whether the starting fit has been applied to the current bitmap; setImageLocalPath clears it
     * so the next layout refits.
     */
    private boolean initialised;

    public ClipImageLayout(Context context) {
        this(context, null);
    }

    public ClipImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        frameView = new FrameView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is applied around the fingers' focus point and then corrected, so pinching
                // below the frame size springs back to a cover.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    /**
     * Shows the picture at path (scaled down to about the screen size).
     */
    public void setImageLocalPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int screen = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        int sample = 1;
        // The first decode reads only the size. The sample doubles while halving the long side
        // again still leaves at least the screen's long side: a 4000 by 3000 photo on a 1920 px
        // screen gets sample 2 and decodes at 2000 by 1500.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= screen) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        bitmap = BitmapFactory.decodeFile(path, options);
        imageView.setImageBitmap(bitmap);
        initialised = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs once per bitmap and only once the layout has a size. The larger ratio makes both
        // sides cover the frame: a 2000 by 1500 bitmap and a 960 px frame give max(0.48, 0.64) =
        // 0.64, so 1280 by 960, centred like the frame.
        if (bitmap != null && !initialised && getWidth() > 0) {
            RectF frame = frameRect();
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            imageView.setImageMatrix(matrix);
            initialised = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // The scale detector sees every event first so isInProgress reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The picture moves only with one finger outside a pinch, but the last position is
                // always updated so it does not jump when dragging resumes.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking continues from the other one: index 1 if pointer 0
                // lifted, index 0 otherwise.
                lastX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                break;
            default:
                break;
        }
        return true;
    }

    /** Keeps the picture at least as large as the frame and covering it. */
    private void keepFrameCovered() {
        RectF frame = frameRect();
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        // A picture smaller than the frame on either side is scaled up around the frame centre,
        // then remapped so the shift below uses its new edges.
        if (image.width() < frame.width() || image.height() < frame.height()) {
            float scale = Math.max(frame.width() / image.width(), frame.height() / image.height());
            matrix.postScale(scale, scale, frame.centerX(), frame.centerY());
            image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(image);
        }
        float dx = 0, dy = 0;
        // With the picture at least frame size, at most one test per axis can hold. Example: a
        // picture left edge at 80 with the frame at 60 gives dx = -20.
        if (image.left > frame.left) dx = frame.left - image.left;
        if (image.right < frame.right) dx = frame.right - image.right;
        if (image.top > frame.top) dy = frame.top - image.top;
        if (image.bottom < frame.bottom) dy = frame.bottom - image.bottom;
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    private RectF frameRect() {
        float padding = HORIZONTAL_PADDING * getResources().getDisplayMetrics().density;
        // Side is the smaller layout side minus 20 dp on each side: a 1080 by 1500 layout at
        // density 3 gives padding 60, side 960, left 60 and top 270.
        float size = Math.min(getWidth(), getHeight()) - 2 * padding;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        return new RectF(left, top, left + size, top + size);
    }

    /**
     * The picture inside the frame as a new bitmap (window is the hosting window; the crop is taken
     * from this layout's own drawing).
     */
    public Bitmap clip(Window window) {
        RectF frame = frameRect();
        Bitmap result = Bitmap.createBitmap((int) frame.width(), (int) frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Shifting the canvas by the frame's corner makes the ImageView, drawn with its current
        // matrix, paint only the frame's area into the result, whose size is truncated to whole
        // pixels.
        canvas.translate(-frame.left, -frame.top);
        imageView.draw(canvas);
        return result;
    }

    /** Dims everything outside the square frame and outlines it. */
    private class FrameView extends View {
        private final Paint dimPaint = new Paint();
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FrameView(Context context) {
            super(context);
            dimPaint.setColor(Color.parseColor("#AA000000"));
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF frame = frameRect();
            path.reset();
            // With even-odd filling the inner frame rectangle becomes a hole, so only the area
            // outside it is dimmed.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRect(frame, Path.Direction.CW);
            canvas.drawPath(path, dimPaint);
            canvas.drawRect(frame, borderPaint);
        }
    }
}
