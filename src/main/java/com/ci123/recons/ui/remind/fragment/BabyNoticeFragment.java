/*
 * Shows a paged list of notices for the id passed in the arguments, driven by pull-to-refresh and
 * load-more gestures. Each gesture sets a page number on the view model, and the view model's
 * content LiveData then delivers a Resource. The observer appends the items if a load-more is
 * running, or replaces them if a refresh is running, and stores the server's more-pages flag back
 * in the view model. The first load starts in onLazyInitView through autoRefresh, which runs
 * onRefresh with page 1. On failure, page is passed through dealError, and the value it returns is
 * kept.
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
import com.ci123.pregnancy.databinding.FragmentBabyNoticeBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.adapter.BabyNoticeAdapter;
import com.ci123.recons.ui.remind.viewmodel.BabyNoticesViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.BabyNoticeBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class BabyNoticeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private FragmentBabyNoticeBinding binding;
    private BabyNoticesViewModel babyNoticesViewModel;
    BabyNoticeAdapter babyNoticeAdapter;
    /**
     * Page last requested. It is reset to 1 on refresh and incremented before each load-more
     * request.
     */
    private int page = 1;

    /**
     * The id is kept in the arguments under the key "id", which onCreateView reads back to
     * configure the view model.
     */
    public static BabyNoticeFragment newInstance(String id) {
        BabyNoticeFragment fragment = new BabyNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_baby_notice, container, false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        babyNoticeAdapter = new BabyNoticeAdapter();
        binding.recyclerView.setAdapter(babyNoticeAdapter);
        // The view model is scoped to this fragment, so the id, page and hasMore flag set below
        // live with this fragment's lifecycle.
        babyNoticesViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(BabyNoticesViewModel.class);
        babyNoticesViewModel.setId(getArguments().getString("id"));
        // Drops any earlier observers owned by this fragment before adding the new one, so a
        // repeated onCreateView does not leave two observers handling each response.
        babyNoticesViewModel.getContentLiveData().removeObservers(this);
        babyNoticesViewModel.getContentLiveData().observe(this, new Observer<Resource<BabyNoticeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BabyNoticeBean> babyNoticeBeanResource) {
                if (BaseBean.isActive(babyNoticeBeanResource)) {
                    // The layout's current state, not the page number, picks append or replace. If
                    // neither load-more nor refresh is in progress, the items are not shown, but
                    // hasMore is still recorded.
                    if (isLoading(binding.refreshLayout)) {
                        babyNoticeAdapter.addData(babyNoticeBeanResource.data.data.items);
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (isRefreshing(binding.refreshLayout)) {
                        babyNoticeAdapter.setData(babyNoticeBeanResource.data.data.items);
                        binding.refreshLayout.finishRefresh();
                    }
                    babyNoticesViewModel.setHasMore(babyNoticeBeanResource.data.data.hasMore);
                } else {
                    // The current page goes into dealError, and page takes whatever it returns, so
                    // the next load-more increments from that value.
                    page = dealError(babyNoticeBeanResource, true, page, binding.refreshLayout);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enables load-more, which onLoadMore switches off once the last page has been reached.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        babyNoticesViewModel.setPage(page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // hasMore comes from the last successful response. When it is false, load-more stays
        // disabled until the next refresh, and the spinner is closed after 1000 ms.
        if (!babyNoticesViewModel.isHasMore()) {
            ToastUtils.showShort(R.string.loadall);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.finishLoadMore(1000);
        } else {
            // Pre-increment sends the next page. For example, after a refresh page is 1, so this
            // requests page 2 and stores 2.
            babyNoticesViewModel.setPage(++page);
        }
    }
}
