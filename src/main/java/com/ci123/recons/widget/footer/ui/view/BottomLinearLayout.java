package com.ci123.recons.widget.footer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar at the bottom of the post detail page that holds the reply footer.
 */
public class BottomLinearLayout extends LinearLayout {

    /**
     * Adds nothing to LinearLayout; the three constructors let it be built in code or inflated
     * from XML, with or without a default style.
     */
    public BottomLinearLayout(Context context) {
        super(context);
    }

    public BottomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
