/*
 * Adds tooltip bubbles as children of this relative layout and waits to place each one until just
 * before it is first drawn, when the bubble has a measured size and the anchor's screen position
 * can be compared with this layout's.
 */
package com.ci123.common.supertooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * Layout over the content in which tooltips are shown.
 */
public class ToolTipRelativeLayout extends RelativeLayout {

    public ToolTipRelativeLayout(Context context) {
        super(context);
    }

    public ToolTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolTipRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows toolTip pointing at view and returns it (remove() takes it away again).
     */
    public ToolTipView showToolTipForView(ToolTip toolTip, View view) {
        final ToolTipView toolTipView = new ToolTipView(getContext(), toolTip, view);
        addView(toolTipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Before layout the bubble's width and height are zero, so place() waits for the pre-draw
        // pass; the listener removes itself first so placement and the grow animation run once,
        // and returning true lets that frame draw.
        toolTipView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                toolTipView.getViewTreeObserver().removeOnPreDrawListener(this);
                toolTipView.place(ToolTipRelativeLayout.this);
                return true;
            }
        });
        return toolTipView;
    }
}
