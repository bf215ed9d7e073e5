/*
 * Draws a floating panel next to the scroll bar thumb without adding it as a child: the panel is
 * built in the constructor, measured and laid out by hand in updatePanel, and painted in
 * dispatchDraw. The list listens to its own scrolls. Each scroll finds the row under the thumb's
 * centre, tells the listener when that row changes so it can fill the panel, and shows the panel
 * until a second passes with no further update. hit() jumps to a row and shows the panel without a
 * scroll gesture.
 */
package com.ci123.common.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.pregnancy.R;

/**
 * List view with a small panel that rides beside the scroll bar thumb while the list scrolls; the
 * listener fills the panel for the row at the thumb (its text view has the id R.id.text).
 */
public class ExtendedListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Receives the row at the thumb's centre and the panel, so it can set the panel's text for
     * that row.
     */
    public interface OnPositionChangedListener {
        void onPositionChanged(ExtendedListView listView, int position, View scrollBarPanel);
    }

    private static final long PANEL_HIDE_DELAY = 1000;

    private final View scrollBarPanel;
    private OnPositionChangedListener positionChangedListener;
    /**
     * -1 matches no row, so the first update with a listener set always notifies it.
     */
    private int panelPosition = -1;
    private boolean panelVisible;
    private int panelTop;
    /**
     * Posted after each update and removed by the next one, so the panel hides PANEL_HIDE_DELAY ms
     * after the last update.
     */
    private final Runnable hidePanel = new Runnable() {
        @Override
        public void run() {
            panelVisible = false;
            invalidate();
        }
    };

    public ExtendedListView(Context context) {
        this(context, null);
    }

    public ExtendedListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ExtendedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout panel = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setId(R.id.text);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        text.setPadding(pad, pad / 2, pad, pad / 2);
        panel.addView(text);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#9965C4AA"));
        background.setCornerRadius(4 * density);
        panel.setBackground(background);
        scrollBarPanel = panel;
        // The list is its own scroll listener; calling setOnScrollListener elsewhere replaces it,
        // and the panel then stops updating.
        setOnScrollListener(this);
    }

    public void setOnPositionChangedListener(OnPositionChangedListener listener) {
        this.positionChangedListener = listener;
    }

    /**
     * Scrolls to position and shows the panel for it.
     */
    public void hit(int position) {
        // Out-of-range positions and a list without an adapter are ignored.
        if (getAdapter() == null || position < 0 || position >= getAdapter().getCount()) {
            return;
        }
        setSelection(position);
        // Posted rather than run at once, since setSelection only requests a layout and the scroll
        // values are still the old ones at this point.
        post(new Runnable() {
            @Override
            public void run() {
                updatePanel();
            }
        });
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // onScroll also fires for an empty list or before any rows exist; those calls leave the
        // panel as it is.
        if (totalItemCount > 0 && visibleItemCount > 0) {
            updatePanel();
        }
    }

    private void updatePanel() {
        int range = computeVerticalScrollRange();
        int extent = computeVerticalScrollExtent();
        int offset = computeVerticalScrollOffset();
        // With no scrollable range or no row laid out there is nothing to place.
        if (range <= 0 || getChildCount() == 0) {
            return;
        }
        // Scales the scroll values to pixels, in long to avoid int overflow; e.g. height 1000,
        // range 5000, extent 1000 and offset 2000 give thumbTop 400, thumbHeight 200 and centre
        // 500.
        int thumbTop = (int) ((long) getHeight() * offset / range);
        int thumbHeight = (int) ((long) getHeight() * extent / range);
        int thumbCenter = thumbTop + thumbHeight / 2;
        // The row under the list's horizontal middle at that height; a gap that hits no row gives
        // INVALID_POSITION, which falls back to the first visible row.
        int position = pointToPosition(getWidth() / 2, thumbCenter);
        if (position == INVALID_POSITION) {
            position = getFirstVisiblePosition();
        }
        // panelPosition changes only while a listener is set, so the listener is told once per new
        // row, not on every scroll.
        if (position != panelPosition && positionChangedListener != null) {
            panelPosition = position;
            positionChangedListener.onPositionChanged(this, position, scrollBarPanel);
        }
        // The panel is not attached, so it must be measured and laid out here before it can be
        // drawn; its width is at most half the list's, and its height is whatever its text needs.
        scrollBarPanel.measure(MeasureSpec.makeMeasureSpec(getWidth() / 2, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        scrollBarPanel.layout(0, 0, scrollBarPanel.getMeasuredWidth(), scrollBarPanel.getMeasuredHeight());
        // Centres the panel on the thumb but keeps it inside the list, e.g. a 60 px panel at
        // centre 500 gets top 470, and at centre 10 it gets 0.
        panelTop = Math.max(0, Math.min(getHeight() - scrollBarPanel.getMeasuredHeight(), thumbCenter - scrollBarPanel.getMeasuredHeight() / 2));
        panelVisible = true;
        removeCallbacks(hidePanel);
        postDelayed(hidePanel, PANEL_HIDE_DELAY);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (panelVisible && scrollBarPanel.getMeasuredWidth() > 0) {
            int save = canvas.save();
            // Drawn after the rows so it lies on top, flush against the scroll bar on the right,
            // at panelTop.
            canvas.translate(getWidth() - scrollBarPanel.getMeasuredWidth() - getVerticalScrollbarWidth(), panelTop);
            scrollBarPanel.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
