/*
 * Drives a grid of group names in a popup where a single entry is marked activated. activatedIndex
 * holds the chosen position and activatedView its text view. cachedViews maps the positions of
 * bound rows to their text views, so setActivatedIndex can move the mark at once instead of
 * waiting for a rebind. A tap moves the mark locally, then passes the item to the listener.
 */
package com.ci123.recons.ui.community.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.kotlin.base.IRecyclerItemOnClickListener;
import com.ci123.pregnancy.R;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;

import java.util.HashMap;
import java.util.List;

public class RPopupGridAdapter extends RecyclerView.Adapter<RPopupGridAdapter.GViewHolder> {

    private int activatedIndex = 0;
    private TextView activatedView;
    private List<BBSGroupListResponse.Item> mData;
    private HashMap<Integer, TextView> cachedViews = new HashMap<>();
    private IRecyclerItemOnClickListener<BBSGroupListResponse.Item> mIRecyclerItemOnClickListener;

    public void setData(List<BBSGroupListResponse.Item> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * If that row is not bound, only the index changes, and onBindViewHolder applies the mark when
     * the row is next bound.
     */
    public void setActivatedIndex(int index) {

        activatedIndex = index;

        TextView lastView = cachedViews.get(index);

        if (lastView != null) {

            if (activatedView != null) {
                activatedView.setActivated(false);
            }

            activatedView = lastView;

            activatedView.setActivated(true);

        }

    }

    /**
     * Rebinds just the activated row, which reapplies its mark.
     */
    public void refreshActivatedState() {
        notifyItemChanged(activatedIndex);
    }

    @NonNull
    @Override
    public GViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_popup, viewGroup, false);
        return new GViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GViewHolder gViewHolder, int i) {

        gViewHolder.mTextView.setText(mData.get(i).name);

        // A row that is not the activated one clears its own view's activated state.
        if (activatedIndex == i) {
            activatedView = gViewHolder.mTextView;
            activatedView.setActivated(true);
        } else {
            gViewHolder.mTextView.setActivated(false);
        }

        // Records this row's view under its position so setActivatedIndex can find it.
        cachedViews.put(i, gViewHolder.mTextView);

        ViewClickHelper.durationDefault(gViewHolder.itemView, v -> {

            // i is the position captured at bind time. Tapping the row that is already activated
            // skips the switch but still notifies the listener.
            if (i != activatedIndex) {
                // activatedView may still be null if the activated row was never bound.
                if (activatedView != null) {
                    activatedView.setActivated(false);
                }
                activatedView = gViewHolder.mTextView;
                activatedView.setActivated(true);
                activatedIndex = i;
            }

            if (mIRecyclerItemOnClickListener != null) {
                mIRecyclerItemOnClickListener.onClickListener(v, mData.get(i), i);
            }

        });
    }

    @Override
    public void onViewRecycled(@NonNull GViewHolder holder) {
        super.onViewRecycled(holder);

        // Drops the recycled row's view so that setActivatedIndex does not mark a view that may
        // now show another position.
        cachedViews.remove(holder.getAdapterPosition());
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // The cache holds views of that RecyclerView, so it is emptied when the adapter leaves it.
        cachedViews.clear();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setIRecyclerItemOnClickListener(IRecyclerItemOnClickListener<BBSGroupListResponse.Item> IRecyclerItemOnClickListener1) {
        mIRecyclerItemOnClickListener = IRecyclerItemOnClickListener1;
    }

    static class GViewHolder extends RecyclerView.ViewHolder {

        TextView mTextView;

        GViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_tag);
        }

    }

}
