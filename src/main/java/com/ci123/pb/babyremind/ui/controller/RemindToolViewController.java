/*
 * Shows a four-column grid of caring tools from the list held as this controller's data.
 * onCreatedBinding creates the adapter, so onRefresh and update, which both push data into it,
 * need the binding to exist first. update reloads only when the new list differs element by
 * element from the current one.
 */
package com.ci123.pb.babyremind.ui.controller;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.PbBabyRemindToolBinding;
import com.ci123.recons.ui.remind.adapter.HomeToolsAdapter;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.widget.XViewController;

import java.util.List;

public class RemindToolViewController extends XViewController<List<CaringToolsBean.CaringToolsItem>> {

    private HomeToolsAdapter adapter;
    public RemindToolViewController(Context mContext) {
        super(mContext);
    }

    @Override
    protected int resLayoutId() {
        return R.layout.pb_baby_remind_tool;
    }

    @Override
    protected int dataId() {
        return 0;
    }

    @Override
    protected void onRefresh() {
        adapter.setData(getData());
    }

    @Override
    public void update(List<CaringToolsBean.CaringToolsItem> mData) {
        // Equal lists leave both the stored data and the adapter untouched, so the grid is not
        // reset needlessly.
        if (!ListUtils.deepEquals(getData(), mData)) {
            loadData(mData);
            adapter.setData(mData);
        }
    }

    @Override
    protected void onCreatedBinding(ViewDataBinding binding) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        PbBabyRemindToolBinding b = (PbBabyRemindToolBinding) binding;
        b.toolsRecyclerView.setLayoutManager(new GridLayoutManager(mInflater.getContext(), 4));
        adapter = new HomeToolsAdapter(mInflater.getContext(), "1");
        b.toolsRecyclerView.setAdapter(adapter);
        adapter.setData(getData());
        // Turned off so the grid does not take part in nested scrolling and moves with the
        // enclosing scrolling view instead.
        b.toolsRecyclerView.setNestedScrollingEnabled(false);
    }
}
