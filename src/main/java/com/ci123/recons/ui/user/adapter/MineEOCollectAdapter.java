/*
 * Shows a user's collected posts with one fixed layout. A tap on a row's collect icon becomes a
 * call to the listener set through setOnCollectListener, passing the post and its position. The
 * listener has to be set before rows are tapped, because the click handler calls it directly.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsItemMineCollectBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.interf.OnCollectListener;
import com.ci123.recons.vo.user.local.MinePost;

public class MineEOCollectAdapter extends BaseRvAdapter<MinePost> {
    /**
     * Set by setOnCollectListener and read only when a collect icon is tapped, not at bind time.
     */
    private OnCollectListener onCollectListener;

    @Override
    public int layoutId() {
        return R.layout.recons_item_mine_collect;
    }

    @Override
    public int brId() {
        return 46;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_extra;
    }

    @Override
    public void onBindViewHolder(BaseHolder<MinePost> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The position comes from getRealPosition on the holder, not from the raw position
        // argument. Both the item lookup and the index passed to the listener use this value,
        // captured when the row is bound.
        int realPosition = getRealPosition(holder);
        // Rows inflated from another layout, such as the empty view, get no click handler.
        if (holder.binding instanceof ReconsItemMineCollectBinding){
            ReconsItemMineCollectBinding b = (ReconsItemMineCollectBinding) holder.binding;
            b.imgCollect.setOnClickListener(v -> onCollectListener.onCollect(getData().get(realPosition), realPosition));
        }
    }

    /**
     * Told when a row's collect icon is tapped.
     */
    public void setOnCollectListener(OnCollectListener onCollectListener) {
        this.onCollectListener = onCollectListener;
    }
}
