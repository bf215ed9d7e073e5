package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ToolsManageActivityBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.ActionToolsAdapter;
import com.ci123.recons.ui.remind.adapter.AllToolsAdapter;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.remind.adapter.MineToolsAdapter;
import com.ci123.recons.ui.remind.viewmodel.CaringToolsViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Managing the home screen's tools: the user's tools on top (the first group the server sends),
 * every tool below by group. In edit mode a tap on a tool adds it to or removes it from the user's
 * tools, the delete mark on the top row removes one, and "done" saves the list. Started through
 * the tool links with the "current_status" extra (1 pregnancy, 2 baby).
 */
public class ToolsManageActivity extends BaseActivity<ToolsManageActivityBinding> implements Injectable,
        BaseRvAdapter.OnItemClickListener<CaringToolsBean.CaringToolsItem> {

    /**
     * View type AllToolsAdapter draws as a group title.
     */
    private static final int HEAD_TYPE = 260;
    /**
     * Columns of both grids; a group title row spans all four.
     */
    private static final int SPAN_COUNT = 4;

    @Inject
    public AllToolsAdapter adapter;
    @Inject
    public MineToolsAdapter mineToolsAdapter;
    @Inject
    public ActionToolsAdapter actionAdapter;

    private CaringToolsViewModel viewModel;
    /**
     * The same list object is handed to AllToolsAdapter and actionAdapter, so edits to it show in
     * both. mineToolsAdapter is always given a fresh copy, so it keeps showing the last shown list
     * while editing goes on.
     */
    private final ObservableArrayList<CaringToolsBean.CaringToolsItem> subscribes = new ObservableArrayList<>();
    private boolean editing;

    @Override
    protected int layoutId() {
        return R.layout.tools_manage_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDataBinding().toolbar.setTitle(R.string.tools_manage);
        initToolBar(getDataBinding().toolbar);
        getDataBinding().refreshLayout.setEnableLoadMore(false);
        getDataBinding().refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
            }
        });

        adapter.setSubscribes(subscribes);
        adapter.setOnItemClickListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A title row takes the full width and every tool takes one column. Positions past
                // the adapter's data count as one column, so the list is never indexed out of
                // range.
                return position < adapter.getData().size() && adapter.getData().get(position).headType == HEAD_TYPE ? SPAN_COUNT : 1;
            }
        });
        getDataBinding().recyclerView.setLayoutManager(layoutManager);
        getDataBinding().recyclerView.setAdapter(adapter);
        getDataBinding().actionRecyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        getDataBinding().actionRecyclerView.setAdapter(mineToolsAdapter);

        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(CaringToolsViewModel.class);
        String status = getIntent().getStringExtra("current_status");
        // A missing or empty extra falls back to "1" (pregnancy).
        viewModel.currentStatus = TextUtils.isEmpty(status) ? "1" : status;
        viewModel.getToolsLiveData().observe(this, new Observer<Resource<CaringToolsBean>>() {
            @Override
            public void onChanged(@Nullable Resource<CaringToolsBean> resource) {
                // LOADING results are skipped, so the progress bar and pull-to-refresh stop only
                // on a final result.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                getDataBinding().refreshLayout.finishRefresh();
                if (BaseBean.isActive(resource)) {
                    showTools(resource.data.data);
                } else {
                    showToast(R.string.status_retry_text);
                }
            }
        });
        viewModel.getUpdateToolsLiveData().observe(this, new Observer<Resource<CaringToolsBean>>() {
            @Override
            public void onChanged(@Nullable Resource<CaringToolsBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isActive(resource)) {
                    // Edit mode ends only after a successful save. A failed save keeps it on, so
                    // the user can try "done" again.
                    setEditing(false);
                    showTools(resource.data.data);
                } else {
                    showToast(R.string.save_failure);
                }
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        showProgressBar();
        // The current time in milliseconds makes each flag differ from the one before, so two
        // loads in a row never pass the same value.
        viewModel.setFlag(String.valueOf(System.currentTimeMillis()));
    }

    /**
     * The first group is the user's own tools; the others are listed under their titles.
     */
    private void showTools(List<CaringToolsBean.CaringToolsData> groups) {
        // The list is cleared in place rather than replaced, so the adapters still hold the object
        // being filled.
        subscribes.clear();
        List<CaringToolsBean.CaringToolsItem> all = new ArrayList<>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                CaringToolsBean.CaringToolsData group = groups.get(i);
                // A group without items adds nothing, not even a title. If that group is the
                // first, the user's tools stay empty.
                if (group.items == null) {
                    continue;
                }
                // Group 0 is the user's tools and gets no title row in the grid.
                if (i == 0) {
                    subscribes.addAll(group.items);
                    continue;
                }
                CaringToolsBean.CaringToolsItem head = new CaringToolsBean.CaringToolsItem();
                head.headType = HEAD_TYPE;
                head.head = group.title;
                head.title = group.title == null ? "" : group.title;
                // Title rows get ids -(i + 1), e.g. -2 for group 1 and -3 for group 2, distinct
                // for each group.
                head.id = -(i + 1);
                all.add(head);
                all.addAll(group.items);
            }
        }
        adapter.setData(all);
        mineToolsAdapter.setData(new ArrayList<>(subscribes));
        actionAdapter.setData(subscribes);
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        adapter.setInEditModel(editing);
        // While editing, the top row shows actionAdapter over the live list. Outside edit mode it
        // shows mineToolsAdapter, whose copy is refreshed just below.
        getDataBinding().actionRecyclerView.setAdapter(editing ? actionAdapter : mineToolsAdapter);
        if (!editing) {
            mineToolsAdapter.setData(new ArrayList<>(subscribes));
        }
        // Rebuilds the menu so onCreateOptionsMenu picks the label that matches editing.
        invalidateOptionsMenu();
    }

    @Override
    public void onItemClick(BaseHolder<CaringToolsBean.CaringToolsItem> holder, CaringToolsBean.CaringToolsItem item) {
        // Title rows do nothing on a tap, in either mode.
        if (item.headType == HEAD_TYPE) {
            return;
        }
        if (editing) {
            // State 3 tools are fixed: they can be neither added nor removed.
            if (item.state == 3) {
                return;
            }
            // A tool already in the user's list is removed and any other is appended at the end.
            // The match goes by the item's equals.
            int index = subscribes.indexOf(item);
            if (index >= 0) {
                subscribes.remove(index);
                actionAdapter.notifyItemRemoved(index);
            } else {
                subscribes.add(item);
                actionAdapter.notifyItemInserted(subscribes.size() - 1);
            }
            // The whole grid is redrawn after each change to subscribes.
            adapter.notifyDataSetChanged();
        } else if (!TextUtils.isEmpty(item.url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.url));
                // The opened page gets the same current_status this screen has.
                intent.putExtra("current_status", viewModel.currentStatus);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by ActionToolsAdapter after it removed the tool at index from the user's tools.
     */
    public void delItem(int index, CaringToolsBean.CaringToolsItem item) {
        // The adapter's list is subscribes itself, so the tool is already gone from it.
        subscribes.remove(item);
        actionAdapter.notifyItemRemoved(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The label depends on editing, so the item is added fresh on each invalidateOptionsMenu.
        menu.add(Menu.NONE, R.id.menu_tools_edit, Menu.NONE, editing ? R.string.complete : R.string.tools_edit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_tools_edit) {
            if (editing) {
                // The order saved is the order of subscribes, sent as ids. Edit mode stays on
                // until the answer arrives.
                ArrayList<Integer> ids = new ArrayList<>();
                for (CaringToolsBean.CaringToolsItem tool : subscribes) {
                    ids.add(tool.id);
                }
                showProgressBar();
                viewModel.setIds(ids);
            } else {
                setEditing(true);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressedSupport() {
        if (editing) {
            // Leaving edit mode unsaved goes back to the list as the server has it.
            setEditing(false);
            initData();
            return;
        }
        super.onBackPressedSupport();
    }
}
