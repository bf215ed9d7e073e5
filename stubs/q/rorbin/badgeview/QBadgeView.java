// Stand-in for BadgeView (q.rorbin.badgeview.QBadgeView): a number badge drawn over a corner of a target view (in the
// target's overlay, so the target keeps its place and id in its layout); setBadgeNumber shows the number, hide hides
// the badge. Only the members the app uses.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView {

    private final Context context;
    private final BadgeDrawable badge = new BadgeDrawable();
    private View target;

    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float badgePadding;
    private int badgeNumber;
    private boolean hidden = true;

    private final View.OnLayoutChangeListener boundsUpdater = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            badge.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        this.context = context;
        badge.backgroundPaint.setColor(Color.RED);
        badge.textPaint.setColor(Color.WHITE);
        badge.textPaint.setTextAlign(Paint.Align.CENTER);
        badge.textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
        badgePadding = dp(5);
    }

    /** The view the badge is drawn on. */
    public QBadgeView bindTarget(View target) {
        if (this.target != null) {
            this.target.getOverlay().remove(badge);
            this.target.removeOnLayoutChangeListener(boundsUpdater);
        }
        this.target = target;
        badge.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(badge);
        target.addOnLayoutChangeListener(boundsUpdater);
        return this;
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        badge.backgroundPaint.setColor(color);
        badge.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        badge.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.badgePadding = isDpValue ? dp(padding) : padding;
        badge.invalidateSelf();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        if (showShadow) {
            badge.backgroundPaint.setShadowLayer(dp(1), 0, dp(1), Color.argb(80, 0, 0, 0));
        } else {
            badge.backgroundPaint.clearShadowLayer();
        }
        badge.invalidateSelf();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        badge.textPaint.setTextSize(isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, context.getResources().getDisplayMetrics())
                : size);
        badge.invalidateSelf();
        return this;
    }

    /** Shows the number (above 99 as "99+"). */
    public QBadgeView setBadgeNumber(int badgeNumber) {
        // In this stub every number is drawn as text, so 0 shows "0" and a negative number shows
        // its digits. In the BadgeView library, 0 hides the badge and a negative number shows a
        // dot with no text.
        this.badgeNumber = badgeNumber;
        this.hidden = false;
        refresh();
        return this;
    }

    /**
     * In this stub, animate is ignored and the badge disappears at once. In the BadgeView library,
     * hide(true) plays an animation first.
     */
    public void hide(boolean animate) {
        hidden = true;
        refresh();
    }

    private void refresh() {
        badge.invalidateSelf();
        if (target != null) {
            target.invalidate();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private class BadgeDrawable extends Drawable {

        final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            if (hidden) {
                return;
            }
            Rect bounds = getBounds();
            String text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float height = fm.descent - fm.ascent + badgePadding * 2;
            float width = Math.max(height, textPaint.measureText(text) + badgePadding * 2);
            int direction = target == null ? View.LAYOUT_DIRECTION_LTR : target.getLayoutDirection();
            int absolute = Gravity.getAbsoluteGravity(badgeGravity, direction);
            float left = (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? bounds.left : bounds.right - width;
            float top = (absolute & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? bounds.bottom - height : bounds.top;
            RectF rect = new RectF(left, top, left + width, top + height);
            canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint);
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.descent + fm.ascent) / 2, textPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            backgroundPaint.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            backgroundPaint.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
