/*
 * Backs the full tool list in ToolsManageActivity and mixes head rows and tool rows by each item's
 * headType. In edit mode, every tool whose state isn't 3 shows a delete icon if it is in the
 * shared subscribes list and an add icon if it is not. Outside edit mode no icon is shown.
 * setSubscribes must be called before tool rows are bound, because the bind reads that list.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.ObservableArrayList;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemToolBinding;
import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.ci123.recons.vo.remind.CaringToolsBean;

public class AllToolsAdapter extends BaseRvAdapter<CaringToolsBean.CaringToolsItem> {

    private ToolsManageActivity context;
    private ObservableArrayList<CaringToolsBean.CaringToolsItem> subscribes;
    private boolean isInEditModel = false;

    public AllToolsAdapter(ToolsManageActivity context) {
        this.context = context;
    }

    public ObservableArrayList<CaringToolsBean.CaringToolsItem> getSubscribes() {
        return subscribes;
    }

    public void setSubscribes(ObservableArrayList<CaringToolsBean.CaringToolsItem> subscribes) {
        this.subscribes = subscribes;
    }

    public boolean isInEditModel() {
        return isInEditModel;
    }

    /**
     * Turning edit mode on drops the head binding before the full refresh, so positions are no
     * longer offset by one. Turning it off doesn't bring the header back.
     */
    public void setInEditModel(boolean inEditModel) {
        isInEditModel = inEditModel;

        if (isInEditModel) {
            removeHeadBinding();
        }
        notifyDataSetChanged();
    }

    @Override
    protected boolean needAddSelector() {
        return false;
    }

    @Override
    public int layoutId() {
        // This returns 0, as brId does. The per-view-type overrides below supply the real layout
        // and variable id.
        return 0;
    }

    @Override
    public int brId() {
        return 0;
    }

    @Override
    protected int multiLayoutId(int viewType) {
        if (viewType == 260) {
            return R.layout.item_tool_head;
        } else {
            return R.layout.item_tool;
        }
    }

    @Override
    protected int multiBrId(int viewType) {
        return 25;
    }

    @Override
    protected int noHeadType(int position) {
        // When a head binding is present, the adapter position is one past the data index, so
        // position 3 reads item 2.
        int nh_position = position;
        if (getHeadBinding() != null) {
            nh_position = position - 1;
        }

        return getData().get(nh_position).headType;
    }

    @Override
    public void onBindViewHolder(BaseHolder<CaringToolsBean.CaringToolsItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder.binding instanceof ItemToolBinding) {
            int realPosition = getRealPosition(holder);
            int state = getData().get(realPosition).state;
            ItemToolBinding binding = (ItemToolBinding)holder.binding;
            if (state != 3) {
                // indexOf matches by equals, so a tool counts as subscribed when an equal item is
                // in subscribes.
                boolean isSubscribe = subscribes.indexOf(getData().get(realPosition)) >= 0;
                binding.actionImg.setImageResource(isInEditModel() ? (isSubscribe ? R.drawable.icon_tool_del : R.drawable.icon_tool_add) : 0);
            } else {
                binding.actionImg.setImageResource(0);
            }

        }
    }
}
