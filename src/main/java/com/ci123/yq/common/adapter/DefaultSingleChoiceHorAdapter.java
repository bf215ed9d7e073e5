/*
 * Single-choice RecyclerView adapter for ChoiceItem rows laid out horizontally. Each row is
 * inflated from one layout and shows the item's name. The padding hooks it overrides from
 * SingleChoiceAdapter give 10 dp before the first item and after the last, with zero at top and
 * bottom.
 */
package com.ci123.yq.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.yq.common.R;
import com.ci123.yq.common.adapter.bean.ChoiceItem;
import com.ci123.yq.common.adapter.click.IRecyclerItemOnClickListener;
import com.ci123.yq.common.utils.ScreenUtils;

import java.util.List;

public class DefaultSingleChoiceHorAdapter extends SingleChoiceAdapter<ChoiceItem, DefaultSingleChoiceHorAdapter.SViewHolder> {
    /**
     * 首项左边的空隙
     */
    private final int firstItemLeftPadding;
    /**
     * 末项右边的空隙
     */
    private final int lastItemRightPadding;

    public DefaultSingleChoiceHorAdapter(Context context, List<ChoiceItem> data,
                                            IRecyclerItemOnClickListener<ChoiceItem> itemIRecyclerItemOnClickListener) {
        super(data, itemIRecyclerItemOnClickListener);
        // Converted once here, because the padding hooks take no Context.
        firstItemLeftPadding = ScreenUtils.dp2px(context, 10);
        lastItemRightPadding = ScreenUtils.dp2px(context, 10);
    }

    public void refreshData(List<ChoiceItem> list) {
        // This keeps the caller's list reference and does not copy it, so later edits to that list
        // reach the adapter.
        this.data = list;
        // The base-class refresh() is called before notifyDataSetChanged, so any state it resets
        // is in place when rows rebind.
        refresh();
        notifyDataSetChanged();
    }

    @Override
    protected int firstItemTopPadding() {
        return 0;
    }

    @Override
    protected int firstItemLeftPadding() {
        return firstItemLeftPadding;
    }

    @Override
    protected int lastItemBottomPadding() {
        return 0;
    }

    @Override
    protected int lastItemRightPadding() {
        return lastItemRightPadding;
    }

    @Override
    public SViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // parent, while RecyclerView attaches the row itself.
        return new SViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_choice_selector_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SViewHolder holder, int position) {
        // The base class binds first, and then this sets the item's label.
        super.onBindViewHolder(holder, position);
        holder.tvType.setText((getItemData(position)).name);
    }

    static class SViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;

        SViewHolder(View itemView) {
            super(itemView);
            // The label view is looked up once per holder and reused on each bind.
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }
}
