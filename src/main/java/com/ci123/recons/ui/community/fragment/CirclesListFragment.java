/*
 * Shows the list of circles in a pull-to-refresh RecyclerView backed by CirclesListViewModel.
 * onCreateView inflates the layout and wires up the refresh listener and the layout manager.
 * onActivityCreated then builds the adapter, gets the view model and observes its Resource of
 * CirclesListBean. The view model's init value acts as the mode flag: initData sets it to empty
 * for the first load and onRefresh sets it to "-1", and the observer reads it back to choose
 * between a full first setup (data, header, click handling) and only swapping in fresh data.
 * scrollToTop, isStickTop and doRefresh are public so code outside the fragment can scroll and
 * refresh the list.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsCirclesListTopBinding;
import com.ci123.pregnancy.databinding.ReconsFragmentCirclesListBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.common.DynamicViewHelper;
import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.ci123.recons.ui.community.adapter.CirclesListAdapter;
import com.ci123.recons.ui.community.viewmodel.CirclesListViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.circle.Circle;
import com.ci123.recons.vo.circle.CirclesListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 圈子列表
 */

public class CirclesListFragment extends BaseFragment implements OnRefreshListener {

    /**
     * Passed to DataBindingUtil.inflate in onCreateView, so binding adapters in the layout receive
     * this fragment's component.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    protected AutoClearedValue<ReconsFragmentCirclesListBinding> binding;
    private AutoClearedValue<CirclesListAdapter> adapter;
    /**
     * Null until a first-entry response with circles arrives. getCirclesListHeadView receives the
     * current value and its result is stored back, so each call gets the binding produced by the
     * one before.
     */
    private ReconsCirclesListTopBinding headViewDataBinding;
    private CirclesListViewModel circlesListViewModel;
    /**
     * The same instance that adapter wraps; the observer and the item click listener use this
     * field directly.
     */
    CirclesListAdapter circlesListAdapter;

    public static CirclesListFragment create() {
        return new CirclesListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                        @Nullable Bundle savedInstanceState) {
        // The binding is created here, and onActivityCreated reads it through binding.get(), which
        // relies on onCreateView running first.
        ReconsFragmentCirclesListBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.recons_fragment_circles_list, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.rvCirclesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        return dataBinding.getRoot();
    }

    @Override
    protected void initData() {
        // An empty init value marks the first entry, and the observer picks its first-entry branch
        // from it.
        circlesListViewModel.setInit("");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is attached to the RecyclerView before the observer is registered, so the
        // first result always has an adapter to fill.
        circlesListAdapter = new CirclesListAdapter(this);
        adapter = new AutoClearedValue<>(this, circlesListAdapter);
        adapter.get().openLoadAnimation();

        binding.get().rvCirclesList.setAdapter(circlesListAdapter);
        // Scoped to this fragment through the shared factory, so the same view model and its init
        // value are returned for as long as this fragment's scope lasts.
        circlesListViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(CirclesListViewModel.class);
        circlesListViewModel.getCirclesListBean()
                .observe(this, new Observer<Resource<CirclesListBean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<CirclesListBean> circlesListBeanResource) {
                        if (circlesListBeanResource != null) {
                            // onRefreshFinish and showSuccess run on every success, even when data
                            // is null, so the refresh spinner is cleared before any branch below
                            // runs.
                            if (circlesListBeanResource.status == Status.SUCCESS) { // 列表数据访问成功
                                onRefreshFinish();
                                showSuccess();
                                if (circlesListBeanResource.data != null) {
                                    final List<Circle> circles = circlesListBeanResource.data.groups;
                                    if (TextUtils.isEmpty(circlesListViewModel.getInit())) {// 第一次进入
                                        // A null groups list changes nothing on screen. An empty
                                        // list shows the empty state, and the header and click
                                        // listener are not set up.
                                        if (circles != null) {
                                            if (circles.size() > 0) {
                                                circlesListAdapter.setNewData(circles);
                                                headViewDataBinding = DynamicViewHelper.getCirclesListHeadView(
                                                        headViewDataBinding,getActivity(), circlesListBeanResource.data);
                                                circlesListAdapter.addHeaderView(headViewDataBinding.getRoot());
                                                // The listener is registered only in the first-entry
                                                // branch. The refresh branch keeps the one already
                                                // set.
                                                circlesListAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, int i) {
                                                        Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
                                                        // Positions resolve against the adapter's current
                                                        // data, so clicks after a refresh see the new list.
                                                        Circle circle = circlesListAdapter.getItem(i);
                                                        intent.putExtra("qid", circle.id);
                                                        intent.putExtra("type", "");
                                                        intent.putExtra("from", "from_group_list");
                                                        // The title is the circle's name followed by the
                                                        // group_ string resource, so a circle named "A" gets
                                                        // "A" plus that suffix.
                                                        intent.putExtra("title", circle.name + getActivity().getString(R.string.group_));
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                showEmpty();
                                            }
                                        }
                                    } else if ("-1".equals(circlesListViewModel.getInit())) {// 下拉刷新
                                        // On refresh, the header is rebuilt from the new data
                                        // through the existing binding. addHeaderView is not
                                        // called again, so the header that was already added stays
                                        // in place.
                                        headViewDataBinding = DynamicViewHelper.getCirclesListHeadView(
                                                headViewDataBinding,getActivity(), circlesListBeanResource.data);

                                        if (circles!= null) {
                                            if (circles.size() > 0) {
                                                circlesListAdapter.setNewData(circles);
                                            } else {
                                                showEmpty();
                                            }
                                        }
                                    }
                                }
                            } else if (circlesListBeanResource.status == Status.ERROR) {// 加载数据访问失败
                                // Resetting init to empty makes the next successful response go
                                // through the first-entry branch again.
                                circlesListViewModel.setInit("");
                                // Picks between the generic error page and the no-network page
                                // depending on whether the device reports a connection.
                                if (NetworkUtils.isConnected()) {
                                    showError();
                                } else {
                                    showNoNet();
                                }
                            }
                        }
                    }
                });
        // Must come after circlesListViewModel is assigned and observed, because initData calls
        // setInit on it and would throw on a null view model.
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // This only stores "-1". The observer reads it back to treat the next response as a
        // refresh rather than a first entry.
        circlesListViewModel.setInit("-1");
    }

    protected void onRefreshFinish() {
        // finishRefresh is skipped unless isRefreshing reports an active refresh, so success
        // responses from a first load leave the layout alone.
        if (isRefreshing(binding.get().refreshLayout)) {
            binding.get().refreshLayout.finishRefresh();
        }
    }

    public void scrollToTop() {
        binding.get().rvCirclesList.scrollToPosition(0);
    }

    public boolean isStickTop() {
        LinearLayoutManager lm = (LinearLayoutManager) binding.get().rvCirclesList.getLayoutManager();
        // True only when item 0 is the first visible item and its top edge sits at 0. A list
        // scrolled down by 10 pixels has a top of -10 and returns false. The null check covers an
        // empty list, where the first visible position is -1 and no view is found.
        return lm.findViewByPosition(lm.findFirstVisibleItemPosition()) != null && lm.findFirstVisibleItemPosition() == 0
                && lm.findViewByPosition(lm.findFirstVisibleItemPosition()).getTop() == 0;
    }

    public void doRefresh() {
        scrollToTop();
        // Scrolls to the top first, then SmartRefreshLayout's autoRefresh shows the refresh header
        // and calls onRefresh, which sets init to "-1".
        binding.get().refreshLayout.autoRefresh();
    }
}
