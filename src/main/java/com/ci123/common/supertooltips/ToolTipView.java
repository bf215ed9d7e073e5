package com.ci123.common.supertooltips;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A tooltip bubble placed in a {@link ToolTipRelativeLayout} above or below the view it points at,
 * horizontally centred on it (kept inside the layout).
 */
public class ToolTipView extends TextView {
    private final ToolTip toolTip;
    private final View anchor;

    public ToolTipView(Context context, ToolTip toolTip, View anchor) {
        super(context);
        this.toolTip = toolTip;
        this.anchor = anchor;
        float density = getResources().getDisplayMetrics().density;
        // The padding is 8dp on the sides and 4dp top and bottom. At density 2 that is 16px and
        // 8px.
        int pad = (int) (8 * density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setGravity(Gravity.CENTER);
        setText(toolTip.getText());
        setTextColor(toolTip.getTextColor());
        GradientDrawable background = new GradientDrawable();
        background.setColor(toolTip.getColor());
        background.setCornerRadius(4 * density);
        setBackground(background);
    }

    /** Positions the bubble once it has been measured (called by the layout). */
    void place(ViewGroup parent) {
        int[] parentLoc = new int[2];
        int[] anchorLoc = new int[2];
        parent.getLocationOnScreen(parentLoc);
        anchor.getLocationOnScreen(anchorLoc);
        // Screen locations are subtracted to get coordinates inside the parent. anchorX is the
        // horizontal centre of the anchor.
        float anchorX = anchorLoc[0] - parentLoc[0] + anchor.getWidth() / 2f;
        float anchorTop = anchorLoc[1] - parentLoc[1];
        // The bubble is centred on the anchor and clamped to the parent. max is applied last, so a
        // bubble wider than the parent sits at 0. Example: parent 300, bubble 100, anchor centre
        // 280 gives min(230, 200) = 200.
        float x = Math.max(0, Math.min(anchorX - getWidth() / 2f, parent.getWidth() - getWidth()));
        // When upside, the bubble's bottom meets the anchor's top. Otherwise its top meets the
        // anchor's bottom. There is no vertical clamp.
        float y = toolTip.isUpside() ? anchorTop - getHeight() : anchorTop + anchor.getHeight();
        setX(x);
        setY(y);
        if (toolTip.getAnimationType() == ToolTip.AnimationType.FROM_MASTER_VIEW) {
            // The pivot is on the anchor's centre, on the edge facing the anchor, so the bubble
            // scales out of it.
            setPivotX(anchorX - x);
            setPivotY(toolTip.isUpside() ? getHeight() : 0);
            setScaleX(0f);
            setScaleY(0f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    /** Takes the bubble off the screen. */
    public void remove() {
        // This does nothing once the bubble is detached, so calling it twice is harmless.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
