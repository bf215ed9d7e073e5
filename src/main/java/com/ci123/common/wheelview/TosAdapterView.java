/*
 * Abstract base for adapter-backed pickers: it stores the adapter and selected position, leaves
 * setAdapter and scrolling selection to subclasses, and reports changes through selectionChanged.
 * A position of -1 means nothing is selected.
 */
package com.ci123.common.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Base of the adapter-backed picker views: holds the adapter, the selected position and the
 * selection listener.
 */
public abstract class TosAdapterView<T extends Adapter> extends FrameLayout {

    /**
     * Told when the selected item changes (or when nothing is selected any more).
     */
    public interface OnItemSelectedListener {
        void onItemSelected(TosAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(TosAdapterView<?> parent);
    }

    protected T adapter;
    /**
     * Starts at -1; subclasses may also write it directly, which does not reach the listener.
     */
    protected int selectedPosition = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public TosAdapterView(Context context) {
        super(context);
    }

    public TosAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TosAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void setAdapter(T adapter);

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public Object getSelectedItem() {
        // Returns null with no adapter or when the stored position is outside the adapter's
        // current range, such as -1 or a position past the end after the data shrank.
        return adapter == null || selectedPosition < 0 || selectedPosition >= adapter.getCount() ? null : adapter.getItem(selectedPosition);
    }

    public void setSelection(int position) {
        setSelection(position, false);
    }

    public abstract void setSelection(int position, boolean animate);

    /**
     * Records the new selection and tells the listener when it changed.
     */
    protected void selectionChanged(int position, View view) {
        // Only real changes are reported, so a repeated call with the same position stays silent.
        // A negative position reports onNothingSelected; otherwise the id comes from the adapter,
        // so a non-negative position needs an adapter set.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        if (onItemSelectedListener == null) {
            return;
        }
        if (position < 0) {
            onItemSelectedListener.onNothingSelected(this);
        } else {
            onItemSelectedListener.onItemSelected(this, view, position, adapter.getItemId(position));
        }
    }
}
