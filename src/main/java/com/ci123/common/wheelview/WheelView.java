/*
 * Wheel picker built from an inner ListView whose rows all get one fixed height and whose top and
 * bottom padding are two rows each, so even the first and last rows can reach the middle slot
 * between two drawn lines. When scrolling comes to rest, snap() finds the row whose centre is
 * nearest that slot, scrolls it into line and records it through selectionChanged. The caller's
 * adapter is wrapped by RowAdapter, which forwards its data changes to the list.
 */
package com.ci123.common.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Vertical wheel picker: a list of fixed-height rows ({@value #VISIBLE_ITEMS} visible) that snaps so
 * one row sits in the middle between two lines; that row is the selection.
 */
public class WheelView extends TosAdapterView<ListAdapter> {
    private static final int VISIBLE_ITEMS = 5;

    private final ListView listView;
    private final Paint linePaint = new Paint();
    /**
     * 40 dp, for example 80 px at density 2, which makes the view 400 px tall and each padding 160
     * px.
     */
    private int itemHeight;
    private final RowAdapter rowAdapter = new RowAdapter();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Rows are still drawn inside the padding, so neighbours of the middle row stay visible
        // above and below it.
        listView.setClipToPadding(false);
        int pad = itemHeight * (VISIBLE_ITEMS / 2);
        listView.setPadding(0, pad, 0, pad);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    snap();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A FrameLayout skips onDraw by default; the separator lines need it.
        setWillNotDraw(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always forced to five rows; the width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * VISIBLE_ITEMS, MeasureSpec.EXACTLY));
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered so only the current one refreshes the list; setting
        // rowAdapter again makes the ListView reload.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(rowAdapter.observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(rowAdapter.observer);
        }
        selectedPosition = -1;
        listView.setAdapter(rowAdapter);
    }

    @Override
    public void setSelection(final int position, boolean animate) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        // Smooth scrolling is used only when rows are laid out; otherwise the list jumps. Either
        // way the row's top lands at the padding edge, the middle slot, and the selection is
        // recorded at once with no row view.
        if (animate && listView.getChildCount() > 0) {
            listView.smoothScrollToPositionFromTop(position, listView.getPaddingTop(), 200);
        } else {
            listView.setSelectionFromTop(position, listView.getPaddingTop());
        }
        selectionChanged(position, null);
    }

    /** Scrolls the row nearest the middle into it and selects it. */
    private void snap() {
        if (adapter == null || adapter.getCount() == 0 || listView.getChildCount() == 0) {
            return;
        }
        // Example with 80 px rows: the slot centre is 160 + 40 = 200; a row spanning 130 to 210
        // has centre 170, distance 30 and offset -30, which moves it down so its top sits at 160.
        int middle = listView.getPaddingTop() + itemHeight / 2;
        View nearest = null;
        int nearestPosition = -1;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < listView.getChildCount(); i++) {
            View child = listView.getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (distance < best) {
                best = distance;
                nearest = child;
                nearestPosition = listView.getFirstVisiblePosition() + i;
            }
        }
        if (nearest == null) {
            return;
        }
        int offset = nearest.getTop() - listView.getPaddingTop();
        if (offset != 0) {
            // The selection is recorded before the scroll finishes; if that scroll ends idle
            // again, the next snap finds offset 0 and the same position, which selectionChanged
            // ignores.
            listView.smoothScrollBy(offset, 100);
        }
        selectionChanged(nearestPosition, nearest);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines at two and three row heights from the top bound the middle slot, matching the list
        // padding.
        int top = itemHeight * (VISIBLE_ITEMS / 2);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    /** The picker's adapter with every row forced to the wheel's row height. */
    private class RowAdapter extends BaseAdapter {
        /**
         * Passes the caller's adapter changes on to this wrapper so the ListView refreshes.
         */
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        @Override
        public int getCount() {
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getViewTypeCount() {
            // ListView needs at least one view type, so 1 is used with no adapter or a reported
            // count of zero.
            return adapter == null ? 1 : Math.max(1, adapter.getViewTypeCount());
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = adapter.getView(position, convertView, parent);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Views without list layout params get new ones of full width and row height; existing
            // list params keep their width but take the row height.
            if (!(params instanceof AbsListView.LayoutParams)) {
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            } else {
                params.height = itemHeight;
            }
            return view;
        }
    }
}
