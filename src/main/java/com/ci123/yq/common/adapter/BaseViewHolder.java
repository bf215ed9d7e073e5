/*
 * Wraps a RecyclerView item view and caches child lookups by id, so repeated binds skip the
 * view-tree search. Every typed getter and setter goes through the private findViewById cache, and
 * does nothing or returns null when the id is absent or names the wrong view type.
 */
package com.ci123.yq.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.yq.common.adapter.click.ClickProxy;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child view found for it; only non-null results are stored, so a
     * missing id is searched again on every call.
     */
    private SparseArray<View> views = new SparseArray<>();
    private View holderView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        holderView = itemView;
    }

    public static BaseViewHolder newInstance(View view) {
        return new BaseViewHolder(view);
    }
    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        View view = findViewById(viewId);
        // Returns null instead of throwing ClassCastException when the id names a view that is not
        // a TextView.
        return (TextView)(view instanceof TextView ? view : null);
    }

    public ImageView getImageView(int viewId) {
        View view = findViewById(viewId);
        return (ImageView)(view instanceof ImageView ? view : null);
    }

    private View findViewById(int viewId) {
        View view = this.views.get(viewId);
        if(view == null) {
            view = this.holderView.findViewById(viewId);
            if(view != null) {
                this.views.put(viewId, view);
            }
        }

        return view;
    }

    public void setText(int viewId, String text) {
        View view = this.findViewById(viewId);
        if(view instanceof TextView) {
            ((TextView)view).setText(text);
        }

    }

    public void setVisible(int viewId, int visible) {
        View v = this.findViewById(viewId);
        if (v != null) {
            // Only the three View visibility constants are applied; any other int, e.g. 5, is
            // silently ignored.
            switch(visible) {
                case View.GONE:
                case View.INVISIBLE:
                case View.VISIBLE:
                    v.setVisibility(visible);
            }
        }
    }

    public void setOnClickListener(int viewId, View.OnClickListener onClickListener) {
        View view = findViewById(viewId);
        // A null listener is ignored, so this cannot clear a listener already set.
        if (view != null && onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
    }

    public void setOnSingleClickListener(int viewId, final View.OnClickListener onClickListener) {
        View view = findViewById(viewId);
        if (view != null && onClickListener != null) {
            // Unlike setOnClickListener, the listener is wrapped in a ClickProxy whose doClick
            // forwards the clicked view to it.
            view.setOnClickListener(new ClickProxy() {
                @Override
                public void doClick(View v) {
                    onClickListener.onClick(v);
                }
            });
        }
    }

}
