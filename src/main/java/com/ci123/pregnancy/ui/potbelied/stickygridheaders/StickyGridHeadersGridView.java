package com.ci123.pregnancy.ui.potbelied.stickygridheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView that shows the sections of a StickyGridHeadersSimpleAdapter: each section starts on
 * a new row with its header, which takes the whole row (the header cell plus empty cells for the
 * other columns). Item clicks are reported with the position in the wrapped adapter.
 */
public class StickyGridHeadersGridView extends GridView {

    private int numColumns = 1;
    private HeaderAdapterWrapper wrapper;

    public StickyGridHeadersGridView(Context context) {
        super(context);
        setClipChildren(false);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        if (numColumns > 0) {
            this.numColumns = numColumns;
            if (wrapper != null) {
                wrapper.rebuild();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int columns = getNumColumns();
        if (columns > 0 && columns != numColumns) {
            numColumns = columns;
            if (wrapper != null) {
                wrapper.rebuild();
            }
        }
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (adapter instanceof StickyGridHeadersSimpleAdapter) {
            if (wrapper != null) {
                wrapper.release();
            }
            wrapper = new HeaderAdapterWrapper((StickyGridHeadersSimpleAdapter) adapter);
            super.setAdapter(wrapper);
        } else {
            wrapper = null;
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (wrapper == null) {
                    listener.onItemClick(parent, view, position, id);
                    return;
                }
                int real = wrapper.realPosition(position);
                if (real >= 0) {
                    listener.onItemClick(parent, view, real, id);
                }
            }
        });
    }

    /**
     * Lays the wrapped items out with header and filler cells. Each cell is either a header
     * (the real position of the section's first item), a filler, or an item (its real position).
     */
    private class HeaderAdapterWrapper extends BaseAdapter {
        private static final int KIND_ITEM = 0;
        private static final int KIND_HEADER = 1;
        private static final int KIND_FILLER = 2;

        private final StickyGridHeadersSimpleAdapter adapter;
        private final List<int[]> cells = new ArrayList<int[]>();
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                rebuild();
            }

            @Override
            public void onInvalidated() {
                rebuild();
            }
        };

        HeaderAdapterWrapper(StickyGridHeadersSimpleAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
            build();
        }

        void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        void rebuild() {
            build();
            notifyDataSetChanged();
        }

        private void fillRow() {
            while (cells.size() % numColumns != 0) {
                cells.add(new int[]{KIND_FILLER, -1});
            }
        }

        private void build() {
            cells.clear();
            int count = adapter.getCount();
            long lastHeader = Long.MIN_VALUE;
            for (int i = 0; i < count; i++) {
                long headerId = adapter.getHeaderId(i);
                if (i == 0 || headerId != lastHeader) {
                    fillRow();
                    cells.add(new int[]{KIND_HEADER, i});
                    fillRow();
                    lastHeader = headerId;
                }
                cells.add(new int[]{KIND_ITEM, i});
            }
        }

        int realPosition(int position) {
            if (position < 0 || position >= cells.size()) {
                return -1;
            }
            int[] cell = cells.get(position);
            return cell[0] == KIND_ITEM ? cell[1] : -1;
        }

        @Override
        public int getCount() {
            return cells.size();
        }

        @Override
        public Object getItem(int position) {
            int real = realPosition(position);
            return real >= 0 ? adapter.getItem(real) : null;
        }

        @Override
        public long getItemId(int position) {
            int real = realPosition(position);
            return real >= 0 ? adapter.getItemId(real) : -1;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int real = realPosition(position);
            return real >= 0 && adapter.isEnabled(real);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int[] cell = cells.get(position);
            if (cell[0] == KIND_HEADER) {
                return adapter.getViewTypeCount();
            }
            if (cell[0] == KIND_FILLER) {
                return adapter.getViewTypeCount() + 1;
            }
            int type = adapter.getItemViewType(cell[1]);
            return type < 0 ? IGNORE_ITEM_VIEW_TYPE : type;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int[] cell = cells.get(position);
            if (cell[0] == KIND_ITEM) {
                return adapter.getView(cell[1], convertView, parent);
            }
            if (cell[0] == KIND_FILLER) {
                View filler = convertView != null ? convertView : new View(parent.getContext());
                filler.setVisibility(INVISIBLE);
                // the grid starts the next row below its row's last cell: a filler is as high as the row's first
                View first = getChildAt(position - position % numColumns - getFirstVisiblePosition());
                filler.setMinimumHeight(first != null ? first.getMeasuredHeight() : 0);
                return filler;
            }
            // The header cell is as wide as the whole row: its content is drawn outside the cell.
            FrameLayout holder = convertView instanceof FrameLayout ? (FrameLayout) convertView
                    : new FrameLayout(parent.getContext());
            View old = holder.getChildCount() > 0 ? holder.getChildAt(0) : null;
            View header = adapter.getHeaderView(cell[1], old, holder);
            if (header != old) {
                holder.removeAllViews();
                holder.addView(header);
            }
            holder.setClipChildren(false);
            int rowWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            if (rowWidth > 0) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rowWidth,
                        lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
                header.setLayoutParams(params);
            }
            return holder;
        }
    }
}
