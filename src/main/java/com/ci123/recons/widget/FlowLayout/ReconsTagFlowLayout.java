/*
 * setAdapter rebuilds all children at once. It drops the old views, asks the adapter for one view
 * per item and wires each view's click to the listener field. The listener is read at click time,
 * so it can be set before or after the adapter.
 */
package com.ci123.recons.widget.FlowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ReconsFlowLayout filled from a ReconsTagAdapter; a tap on a tag reaches the
 * OnTagClickListener with the tag's position.
 */
public class ReconsTagFlowLayout extends ReconsFlowLayout {
    private ReconsTagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        /**
         * view is the tapped tag view itself and position is its index in the adapter.
         */
        boolean onTagClick(View view, int position, ReconsFlowLayout parent);
    }

    public ReconsTagFlowLayout(Context context) {
        super(context);
    }

    public ReconsTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReconsTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public ReconsTagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(ReconsTagAdapter adapter) {
        mTagAdapter = adapter;
        // Old tags are removed even when adapter is null, which leaves the layout empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // Views are built once here, so later changes to the adapter's data show only after
        // setAdapter is called again.
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy per pass gives each click handler its own position.
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, ReconsTagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }
}
