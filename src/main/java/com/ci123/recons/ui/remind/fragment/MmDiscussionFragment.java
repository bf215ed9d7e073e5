/*
 * Shows a pull-to-refresh, paged list of discussions for the id and pregnancy day given to
 * newInstance. When the page is first shown, autoRefresh calls onRefresh and page 1 is requested;
 * reaching the end calls onLoadMore for the next page. The observer tells the two apart by asking
 * whether the refresh layout is refreshing or loading. A refresh replaces the list, a load appends
 * to it, and an empty or inactive page ends loading with a toast. Failures go to dealError, whose
 * return value becomes the page.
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
import com.ci123.pregnancy.databinding.FragmentMmDiscussionBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.adapter.MmDiscussionAdapter;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.DiscussionBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MmDiscussionFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {


    private FragmentMmDiscussionBinding binding;
    MmDiscussionAdapter mmDiscussionAdapter;
    private MmDiscussionViewModel mmDiscussionViewModel;
    /**
     * Page of the latest request: reset to 1 on refresh, incremented on load more, and replaced by
     * dealError's result on failure.
     */
    private int page = 1;


    public static MmDiscussionFragment newInstance(String id, int day) {
        MmDiscussionFragment fragment = new MmDiscussionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("day", day);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs on lazy init, so the first request waits until the page is first shown; autoRefresh
        // ends in onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Load more may have been switched off when a page came back empty; a refresh switches it
        // back on.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        mmDiscussionViewModel.setPage(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // After a refresh sets page 1, the first load more asks for page 2.
        page ++;
        mmDiscussionViewModel.setPage(page);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mm_discussion, container, false);
        mmDiscussionAdapter = new MmDiscussionAdapter();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setAdapter(mmDiscussionAdapter);

        mmDiscussionViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MmDiscussionViewModel.class);
        mmDiscussionViewModel.setId(getArguments().getString("id"));
        mmDiscussionViewModel.setPregDay(getArguments().getInt("day"));
        // The view model is tied to the fragment rather than its view, so observers added by an
        // earlier onCreateView are removed before adding one.
        mmDiscussionViewModel.getLiveData().removeObservers(this);
        mmDiscussionViewModel.getLiveData().observe(this, new Observer<Resource<DiscussionBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DiscussionBean> discussionBeanResource) {
                if (discussionBeanResource.status == Status.SUCCESS) {
                    if (isLoading(binding.refreshLayout)) {
                        // An inactive result or an empty item list means there are no more pages:
                        // the toast reports everything loaded and load more is switched off.
                        if (!BaseBean.isActive(discussionBeanResource) || discussionBeanResource.data.data.items == null || discussionBeanResource.data.data.items.isEmpty()) {
                            ToastUtils.showShort(R.string.loadall);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            mmDiscussionAdapter.addData(discussionBeanResource.data.data.items);
                        }
                        // Ends the load animation in both cases.
                        binding.refreshLayout.finishLoadMore();
                    }

                    if (isRefreshing(binding.refreshLayout)) {
                        // An empty refresh keeps the current list on screen.
                        if (BaseBean.isActive(discussionBeanResource) && discussionBeanResource.data.data.items != null && !discussionBeanResource.data.data.items.isEmpty()) {
                            mmDiscussionAdapter.setData(discussionBeanResource.data.data.items);
                        }
                        binding.refreshLayout.finishRefresh();
                    }
                }else {
                    page = dealError(discussionBeanResource, true, page, binding.refreshLayout);
                }
            }
        });
        return binding.getRoot();
    }
}
