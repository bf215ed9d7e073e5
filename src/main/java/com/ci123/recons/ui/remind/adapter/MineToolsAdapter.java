/*
 * Shows at most seven caring tools. The seventh cell always shows a fixed "more" icon, and the
 * other cells load each tool's image with Glide on top of the base adapter's data binding.
 */
package com.ci123.recons.ui.remind.adapter;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemMineToolBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.vo.remind.CaringToolsBean;

public class MineToolsAdapter extends BaseRvAdapter<CaringToolsBean.CaringToolsItem> {

    @Override
    public int layoutId() {
        return R.layout.item_mine_tool;
    }

    @Override
    public int brId() {
        return 25;
    }

    @Override
    public int getItemCount() {
        // Shows every item up to seven; any further items are never shown.
        return Math.min(super.getItemCount(), 7);
    }

    @Override
    public void onBindViewHolder(BaseHolder<CaringToolsBean.CaringToolsItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder.binding instanceof ItemMineToolBinding) {
            // Position 6 is the last visible cell, so it gets the local icon whatever that item's
            // image is.
            if (position == 6) {
                ((ItemMineToolBinding) holder.binding).toolImg.setImageResource(R.drawable.icon_tool_more);
            }else {
                GlideApp.with(holder.itemView.getContext())
                        .load(getData().get(position).image)
                        .dontAnimate()
                        .fitCenter()
                        .into(((ItemMineToolBinding) holder.binding).toolImg);
            }
        }
    }

    @Override
    protected boolean needAddSelector() {
        return false;
    }
}
