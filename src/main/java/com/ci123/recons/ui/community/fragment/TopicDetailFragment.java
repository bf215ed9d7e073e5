/*
 * Shows the posts of one topic in a pull-to-refresh list, for the id and type string given to
 * newInstance. The view model holds id, type and the current page; the refresh and load-more
 * callbacks only set that page, and results arrive through the LiveData observer registered in
 * onCreateView. The observer stops whichever indicator is running, replaces the list on page 1 and
 * appends on later pages, and sends banner data and errors to the host activity, which must be a
 * TopicDetailActivity. scrollToTop and stuckTop let callers move the list to its top or test
 * whether it is there.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentTopicdetailBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.ui.community.adapter.TopicDetailItemAdapter;
import com.ci123.recons.ui.community.viewmodel.TopicDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.topic.TopicDetailEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class TopicDetailFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    private FragmentTopicdetailBinding binding;

    private TopicDetailViewModel topicDetailViewModel;
    TopicDetailItemAdapter topicDetailItemAdapter;


    public static final String LATEST = "all";
    //推荐
    public static final String RECOMMEND = "identify";


    public static TopicDetailFragment newInstance(String type, String id) {
        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topicdetail, container, false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        topicDetailItemAdapter = new TopicDetailItemAdapter(this);
        binding.rvList.setAdapter(topicDetailItemAdapter);
        topicDetailViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(TopicDetailViewModel.class);
        topicDetailViewModel.setId(getArguments().getString("id"));
        topicDetailViewModel.setType(getArguments().getString("type"));
        topicDetailViewModel.getLiveData().observe(this, new Observer<Resource<TopicDetailEntity>>() {
            @Override
            public void onChanged(@Nullable Resource<TopicDetailEntity> listResource) {

                //请求成功
                if (listResource.status == Status.SUCCESS) {
                    // A success with no posts disables load-more and finishes a refresh or
                    // load-more that is still running. On page 1 an empty post list clears the list.
                    if (listResource.data != null && listResource.data.getPosts() != null && !listResource.data.getPosts().isEmpty()) {
                        ((TopicDetailActivity) getActivity()).updateBanner(listResource.data.getTopic(), listResource.data.getStar());
                        // Both indicators are checked because the same reply may answer either a
                        // refresh or a load-more.
                        if (isLoading(binding.refreshLayout)) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (isRefreshing(binding.refreshLayout)) {
                            binding.refreshLayout.finishRefresh();
                        }
                        // Page 1 replaces the list and any later page appends; for example, after
                        // a refresh and two load-mores the page is 3, so those posts are added to
                        // the end.
                        if (topicDetailViewModel.getPage() == 1) {
                            topicDetailItemAdapter.setData(listResource.data.getPosts());
                        } else {
                            topicDetailItemAdapter.addData(listResource.data.getPosts());
                        }
                    } else {//无数据
                        if (isLoading(binding.refreshLayout)) {
                            binding.refreshLayout.finishLoadMore();
                        }
                        if (isRefreshing(binding.refreshLayout)) {
                            binding.refreshLayout.finishRefresh();
                        }
                        // On page 1 an empty but non-null post list clears the old posts, while
                        // null data leaves the current list shown.
                        if (topicDetailViewModel.getPage() == 1 && listResource.data != null && listResource.data.getPosts() != null) {
                            topicDetailItemAdapter.setData(listResource.data.getPosts());
                        }
                        // Load-more stays off until onRefresh re-enables it.
                        binding.refreshLayout.setEnableLoadMore(false);
                    }
                } else if (listResource.status == Status.ERROR) {// 请求失败
                    if (isLoading(binding.refreshLayout)) {
                        binding.refreshLayout.finishLoadMore();
                        // The page is rolled back only when a load-more fails; a failed refresh
                        // leaves the page at 1.
                        topicDetailViewModel.rollBackPage();
                    }
                    if (isRefreshing(binding.refreshLayout)) {
                        binding.refreshLayout.finishRefresh();
                    }
                    ((TopicDetailActivity) getActivity()).showError();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Only advances the page in the view model; the observer then compares getPage() with 1 to
        // decide whether to append or replace.
        topicDetailViewModel.setPage(topicDetailViewModel.getPage() + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        // Page 1 makes the next successful reply replace the list; load-more is re-enabled because
        // an empty reply switches it off.
        topicDetailViewModel.setPage(1);
    }

    public void refresh() {
        // autoRefresh is skipped while a refresh is already running, so an outside call does not
        // restart it.
        if (!isRefreshing(binding.refreshLayout)) {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * Jumps to item 0 with no offset, and turns off stack-from-end so the list is laid out from
     * the top.
     */
    public void scrollToTop() {
        ((LinearLayoutManager) binding.rvList.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        ((LinearLayoutManager) binding.rvList.getLayoutManager()).setStackFromEnd(false);
    }

    public boolean stuckTop() {
        LinearLayoutManager lm = ((LinearLayoutManager) binding.rvList.getLayoutManager());
        // True only when item 0 is the first visible item and its top edge is at 0; on an empty
        // list the first visible position is NO_POSITION (-1), so the && stops before
        // findViewByPosition is called.
        return ((lm.findFirstVisibleItemPosition() == 0) && (lm.findViewByPosition(lm.findFirstVisibleItemPosition()).getTop() == 0));
    }
}
