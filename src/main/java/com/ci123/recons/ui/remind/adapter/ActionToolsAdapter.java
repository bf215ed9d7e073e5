/*
 * Backs the list of chosen tools in ToolsManageActivity: each row binds one CaringToolsItem
 * through the item_tool layout and shows a delete icon unless the item's state is 3. Tapping that
 * icon removes the item from the adapter's data first and then passes the removed index and item
 * to the activity through delItem, so the activity sees a list that has already shrunk.
 */
package com.ci123.recons.ui.remind.adapter;

import android.support.v7.widget.helper.ItemTouchHelper;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ItemToolBinding;
import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.CaringToolsBean;

public class ActionToolsAdapter extends BaseRvAdapter<CaringToolsBean.CaringToolsItem> {
    private ToolsManageActivity context;

    private ItemTouchHelper itemTouchHelper;

    public ActionToolsAdapter(ToolsManageActivity context) {
        this.context = context;
    }

    public void setItemTouchHelper(ItemTouchHelper helper) {
        itemTouchHelper = helper;
    }

    @Override
    protected boolean needAddSelector() {
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.item_tool;
    }

    @Override
    public int brId() {
        return 25;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CaringToolsBean.CaringToolsItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder.binding instanceof ItemToolBinding) {
            ItemToolBinding binding = (ItemToolBinding)holder.binding;
            Utils.expandViewTouchDelegate(binding.actionImg, 100, 100, 100, 100);
            // The item is stored on the icon so the click handler finds it by identity at tap
            // time, instead of relying on the bound position, which goes stale once earlier rows
            // are deleted.
            binding.actionImg.setTag(getData().get(position));
            int state = ((CaringToolsBean.CaringToolsItem)binding.actionImg.getTag()).state;
            binding.actionImg.setImageResource(state == 3 ? 0 : R.drawable.icon_tool_del);

            ViewClickHelper.durationDefault(binding.actionImg, v -> {
                CaringToolsBean.CaringToolsItem tag = (CaringToolsBean.CaringToolsItem)v.getTag();
                int i = getData().indexOf(tag);
                // indexOf returns -1 when the item is already gone, for example after a second tap
                // before the row is rebound, so nothing is removed twice.
                if (i >= 0) {
                    getData().remove(i);
                    context.delItem(i, (CaringToolsBean.CaringToolsItem)v.getTag());
                }
            });
        }
    }
}
