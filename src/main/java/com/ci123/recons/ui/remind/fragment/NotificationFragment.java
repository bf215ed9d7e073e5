/*
 * Shows the notification list of the message screen in a pull-to-refresh RecyclerView and marks
 * entries as read. The refresh and load-more callbacks only adjust the page counter and hand it to
 * NotificationViewModel, which is set to type 3. The list reply comes back through the getLiveData
 * observer, which fills the adapter, updates badge 3 on MessageActivity and closes the refresh or
 * load-more state. Tapping an item sends a clear request with id -1, and the getClearData observer
 * then marks every item read, or the one at getPosition(), and adjusts the badge. onCreateView
 * must run before onActivityCreated, because the observers use both binding and the adapter.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentNotificationBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.remind.adapter.NotificationAdapter;
import com.ci123.recons.ui.remind.viewmodel.NotificationViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.ClearMessageBean;
import com.ci123.recons.vo.remind.NotificationBean;
import com.ci123.recons.vo.remind.NotificationItem;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class NotificationFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, BaseRvAdapter.OnItemClickListener<NotificationItem> {

    private FragmentNotificationBinding binding;
    /**
     * Page number last requested. It is 1 on refresh, is raised by one before each load-more
     * request, and is replaced by dealError's result after a failed load.
     */
    private int page = 1;
    NotificationAdapter notificationAdapter = new NotificationAdapter();
    NotificationViewModel notificationViewModel;
    /**
     * Set once a clear-all succeeds, so further taps send no more clear requests. It is reset to
     * false on every refresh, so the first tap after new data clears again.
     */
    private boolean isReadAll;

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Pre-increment: with page at 1 the request is for page 2, and page already holds 2 when
        // the reply arrives.
        notificationViewModel.setPage(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isReadAll = false;
        // Load-more may have been turned off after an empty page. A refresh starts over from page
        // 1, so load-more is turned back on here.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        notificationViewModel.setPage(page);
    }

    @Override
    public void onItemClick(BaseHolder<NotificationItem> holder, NotificationItem data) {
        // A tap on any item triggers the clear-all request. readAll ignores it once isReadAll is
        // true.
        readAll();
    }

    /**
     * 一键已读
     */
    public void readAll() {
        if (isReadAll == false) {
            // -1 is the id the clear observer reads back to tell a clear-all apart from a
            // single-item clear.
            notificationViewModel.setId(-1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        notificationAdapter.setHost(this);
        notificationAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(notificationAdapter);
        injectLoadingLayout(binding.loadingLayout);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        notificationViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(NotificationViewModel.class);
        notificationViewModel.setType(3);
        notificationViewModel.getClearData().observe(this, new Observer<Resource<ClearMessageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ClearMessageBean> clearMessageBeanResource) {
                if (BaseBean.isSuccessReturn(clearMessageBeanResource)) {
                    // An id of -1 means the clear covered all items: every loaded item gets status
                    // 1, the whole range is redrawn and badge 3 is cleared.
                    if (notificationViewModel.getId() == -1) {
                        for(NotificationItem notificationItem : notificationAdapter.getData()) {
                            notificationItem.status = 1;
                        }
                        notificationAdapter.notifyItemRangeChanged(0, notificationAdapter.getData().size());
                        isReadAll = true;
                        ((MessageActivity) getActivity()).clearBadge(3);
                    } else {
                        // Otherwise only the item at the view model's stored position is marked
                        // read, and the badge drops by one.
                        notificationAdapter.getData().get(notificationViewModel.getPosition()).status = 1;
                        notificationAdapter.notifyItemChanged(notificationViewModel.getPosition());
                        ((MessageActivity) getActivity()).reduceBadge(3, 1);
                    }
                }
            }
        });
        notificationViewModel.getLiveData().observe(this, new Observer<Resource<NotificationBean>>() {
            @Override
            public void onChanged(@Nullable Resource<NotificationBean> notificationBeanResource) {
                if (BaseBean.isActive(notificationBeanResource)) {
                    showSuccess();
                    // num may be absent, and the badge is then left as it was.
                    if (notificationBeanResource.data.data.num != null) {
                        ((MessageActivity) getActivity()).setBadge(3, notificationBeanResource.data.data.num.notifyNum);
                    }
                    // A load-more reply. A null or empty page means nothing is left, so a toast is
                    // shown and load-more stays off until the next refresh.
                    if (isLoading(binding.refreshLayout)) {
                        if (notificationBeanResource.data.data.messages == null || notificationBeanResource.data.data.messages.isEmpty()) {
                            ToastUtils.showShort(R.string.loadall);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            notificationAdapter.addData(notificationBeanResource.data.data.messages);
                        }
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (isRefreshing(binding.refreshLayout)) {
                        // An empty refresh reply leaves the old list in place instead of clearing
                        // it.
                        if (notificationBeanResource.data.data.messages != null && !notificationBeanResource.data.data.messages.isEmpty()) {
                            notificationAdapter.setData(notificationBeanResource.data.data.messages);
                        }
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    // The second argument tells dealError whether items are already shown, and its
                    // return value becomes the new page.
                    page =  dealError(notificationBeanResource, !notificationAdapter.getData().isEmpty(), page, binding.refreshLayout);
                }
            }
        });
        binding.refreshLayout.autoRefresh();
    }
}
