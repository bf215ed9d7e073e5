// Stand-in for Ticker (com.robinhood.ticker.TickerView): a one-line text view that, when its text changes, rolls each
// character column vertically from the old character to the new one through the characters between them in the
// character list (setCharacterList; (char) 0 there stands for "no character"). Characters not in the list simply
// change. Size, colour and gravity come from the standard android:textSize / android:textColor / android:gravity.
// Only the members the app uses.
package com.robinhood.ticker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Unlike the library's TickerView, which also reads its own ticker_ layout attributes such as the
 * animation duration, this stub reads only android:textSize, android:textColor and
 * android:gravity. Every roll therefore lasts the fixed ANIMATION_DURATION, whatever the layout
 * sets.
 */
public class TickerView extends View {

    private static final char EMPTY = (char) 0;
    private static final long ANIMATION_DURATION = 350;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private char[] characterList = new char[0];
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    private String text = "";
    /** Columns of the running change: from / to characters, right-aligned. */
    private char[] fromChars = new char[0];
    private char[] toChars = new char[0];
    private float progress = 1f;
    private ValueAnimator animator;

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        int textColor = Color.BLACK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.gravity});
            textSize = a.getDimension(0, textSize);
            textColor = a.getColor(1, textColor);
            gravity = a.getInt(2, gravity);
            a.recycle();
        }
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }

    public void setCharacterList(char[] characterList) {
        this.characterList = characterList == null ? new char[0] : characterList;
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        setText(text, true);
    }

    /** Shows the text, rolling the changed characters when animate is set and the view is shown. */
    public void setText(String text, boolean animate) {
        String newText = text == null ? "" : text;
        if (newText.equals(this.text)) {
            return;
        }
        String oldText = this.text;
        this.text = newText;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        int columns = Math.max(oldText.length(), newText.length());
        fromChars = alignRight(oldText, columns);
        toChars = alignRight(newText, columns);
        boolean widthChanged = paint.measureText(oldText) != paint.measureText(newText);
        if (animate && isShown() && getWidth() > 0) {
            progress = 0f;
            final ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
            anim.setDuration(ANIMATION_DURATION);
            anim.setInterpolator(interpolator);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progress = 1f;
                    if (animator == anim) {
                        animator = null;
                    }
                    invalidate();
                }
            });
            animator = anim;
            anim.start();
        } else {
            progress = 1f;
        }
        if (widthChanged) {
            requestLayout();
        }
        invalidate();
    }

    private static char[] alignRight(String s, int columns) {
        char[] out = new char[columns];
        int pad = columns - s.length();
        for (int i = 0; i < columns; i++) {
            out[i] = i < pad ? EMPTY : s.charAt(i - pad);
        }
        return out;
    }

    private int indexInList(char c) {
        for (int i = 0; i < characterList.length; i++) {
            if (characterList[i] == c) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float contentWidth = paint.measureText(text);
        float x;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x = (getWidth() - contentWidth) / 2f;
        } else if (horizontal == Gravity.RIGHT) {
            x = getWidth() - getPaddingRight() - contentWidth;
        } else {
            x = getPaddingLeft();
        }
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - lineHeight) / 2f;
        float baseline = top - fm.ascent;
        canvas.save();
        canvas.clipRect(0, top, getWidth(), top + lineHeight);
        for (int i = 0; i < toChars.length; i++) {
            char to = toChars[i];
            char from = fromChars[i];
            float columnWidth = to == EMPTY ? 0 : paint.measureText(String.valueOf(to));
            if (progress >= 1f || from == to) {
                if (to != EMPTY) {
                    canvas.drawText(String.valueOf(to), x, baseline, paint);
                }
            } else {
                int fromIndex = indexInList(from);
                int toIndex = indexInList(to);
                if (fromIndex < 0 || toIndex < 0) {
                    // not in the list: the old character slides out, the new one in
                    drawChar(canvas, from, x, baseline - progress * lineHeight);
                    drawChar(canvas, to, x, baseline + (1f - progress) * lineHeight);
                } else {
                    float position = fromIndex + (toIndex - fromIndex) * progress;
                    int lower = (int) Math.floor(position);
                    float fraction = position - lower;
                    drawChar(canvas, characterList[lower], x, baseline - fraction * lineHeight);
                    if (lower + 1 < characterList.length) {
                        drawChar(canvas, characterList[lower + 1], x, baseline + (1f - fraction) * lineHeight);
                    }
                }
                float fromWidth = from == EMPTY ? 0 : paint.measureText(String.valueOf(from));
                columnWidth = fromWidth + (columnWidth - fromWidth) * progress;
            }
            x += columnWidth;
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float baseline) {
        if (c != EMPTY) {
            canvas.drawText(String.valueOf(c), x, baseline, paint);
        }
    }
}
