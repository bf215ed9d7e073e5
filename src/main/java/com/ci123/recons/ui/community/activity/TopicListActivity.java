package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityTopiclistBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.community.adapter.TopicListAdapter;
import com.ci123.recons.ui.community.viewmodel.TopicListViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.topic.TopicBriefEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * All topics, page by page; a tap opens the topic.
 */
public class TopicListActivity extends BaseActivity<ActivityTopiclistBinding>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private TopicListViewModel topicListViewModel;
    private TopicListAdapter topicListAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_topiclist;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        topicListAdapter = new TopicListAdapter(R.layout.item_topic_list, new ArrayList<TopicBriefEntity>(), this);
        topicListAdapter.setOnLoadMoreListener(this);
        getDataBinding().rvList.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().rvList.setAdapter(topicListAdapter);
        getDataBinding().srRefresh.setOnRefreshListener(this);
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        topicListViewModel = ViewModelProviders.of(this, f).get(TopicListViewModel.class);
        topicListViewModel.getLiveData().observe(this, new Observer<Resource<List<TopicBriefEntity>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<TopicBriefEntity>> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                getDataBinding().setRefresh(false);
                getDataBinding().srRefresh.setRefreshing(false);
                boolean firstPage = topicListViewModel.getPage() <= 1;
                if (resource.status == Status.SUCCESS) {
                    List<TopicBriefEntity> topics = resource.data == null ? new ArrayList<TopicBriefEntity>() : resource.data;
                    if (firstPage) {
                        if (topics.isEmpty()) {
                            showEmpty();
                        } else {
                            showSuccess();
                        }
                        topicListAdapter.setNewData(topics);
                    } else {
                        topicListAdapter.notifyDataChangedAfterLoadMore(topics, !topics.isEmpty());
                        if (topics.isEmpty()) {
                            ToastUtils.showShort(R.string.loadall);
                        }
                    }
                } else if (firstPage) {
                    if (NetworkUtils.isConnected()) {
                        showError();
                    } else {
                        showNoNet();
                    }
                } else {
                    topicListAdapter.notifyDataChangedAfterLoadMore(false);
                    ToastUtils.showShort(R.string.status_net_error);
                }
            }
        });
        showLoading();
        initData();
    }

    @Override
    protected void initData() {
        topicListViewModel.setPage(1);
    }

    @Override
    public void onRefresh() {
        getDataBinding().setRefresh(true);
        topicListViewModel.setPage(1);
    }

    @Override
    public void onLoadMoreRequested() {
        topicListViewModel.setPage(topicListViewModel.getPage() + 1);
    }
}
