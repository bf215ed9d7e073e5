package com.ci123.recons.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A NestedScrollView that does not jump to a child that takes the focus (for example a
 * RecyclerView filled later), so the page stays where the user left it.
 */
public class FixedNestedScrollView extends NestedScrollView {

    public FixedNestedScrollView(Context context) {
        super(context);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Leaving out super drops the scroll that NestedScrollView makes to bring a newly focused
     * child into view.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        // no scrolling to the focused child
    }
}
