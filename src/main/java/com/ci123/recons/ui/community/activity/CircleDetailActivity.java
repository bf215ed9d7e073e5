package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityCircleDetailBinding;
import com.ci123.pregnancy.databinding.ReconsPostsListTopBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.common.DynamicViewHelper;
import com.ci123.recons.ui.community.adapter.CircleDetailTopAdapter;
import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.viewmodel.CircleDetailViewModel;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.postslist.PTopic;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * Post list of one circle (from the circle list, "from" = "from_group_list", by "qid") or of one
 * same-age group (by its "date"), titled with the extra "title". Pull to refresh reloads the first
 * page with its pinned posts; scrolling to the end loads older posts.
 */
public class CircleDetailActivity extends BaseActivity<ReconsActivityCircleDetailBinding>
        implements OnRefreshListener, OnLoadMoreListener {

    @Inject
    PostsListAdapter circleDetailAdapter;
    @Inject
    CircleDetailTopAdapter circleDetailTopAdapter;

    private CircleDetailViewModel circleDetailViewModel;
    private ReconsPostsListTopBinding headBinding;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_circle_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        String title = getIntent().getStringExtra("title");
        if (getSupportActionBar() != null && title != null) {
            getSupportActionBar().setTitle(title);
        }
        injectLoadingLayout(getDataBinding().loadingLayout);
        if (circleDetailAdapter == null) {
            circleDetailAdapter = new PostsListAdapter();
        }
        if (circleDetailTopAdapter == null) {
            circleDetailTopAdapter = new CircleDetailTopAdapter(this);
        }
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView.setAdapter(circleDetailAdapter);
        circleDetailAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<PTopic>() {
            @Override
            public void onItemClick(BaseHolder<PTopic> holder, PTopic data) {
                if (data.listType == 1) {
                    Intent intent = new Intent(CircleDetailActivity.this, PostDetailActivity.class);
                    intent.putExtra("id", data.id);
                    startActivity(intent);
                } else {
                    KotlinClickHandler.INSTANCE.navigateToWebView(CircleDetailActivity.this, data.url);
                }
            }
        });
        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);

        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        circleDetailViewModel = ViewModelProviders.of(this, f).get(CircleDetailViewModel.class);
        circleDetailViewModel.setFrom(valueOf(getIntent().getStringExtra("from")));
        circleDetailViewModel.setqId(valueOf(getIntent().getStringExtra("qid")));
        circleDetailViewModel.setPregnantDate(valueOf(getIntent().getStringExtra("date")));
        circleDetailViewModel.getPostsListBean().observe(this, new Observer<Resource<PostsListBean>>() {
            @Override
            public void onChanged(@Nullable Resource<PostsListBean> resource) {
                onPostsList(resource);
            }
        });
        showLoading();
        initData();
    }

    private static String valueOf(String s) {
        return s == null ? "" : s;
    }

    private void onPostsList(Resource<PostsListBean> resource) {
        if (resource == null) {
            return;
        }
        boolean loadingMore = !TextUtils.isEmpty(circleDetailViewModel.getDated()) && !"-1".equals(circleDetailViewModel.getDated());
        if (resource.status == Status.SUCCESS && resource.data != null) {
            showSuccess();
            List<PTopic> posts = resource.data.topics;
            if (!loadingMore) {
                headBinding = DynamicViewHelper.getPostsListHeadView(headBinding, this, resource.data, circleDetailTopAdapter, baseHandler);
                circleDetailAdapter.setHeadBinding(headBinding);
                circleDetailAdapter.setData(posts);
                getDataBinding().refreshLayout.finishRefresh();
            } else if (posts == null || posts.isEmpty()) {
                getDataBinding().refreshLayout.finishLoadMore();
                getDataBinding().refreshLayout.setEnableLoadMore(false);
                ToastUtils.showShort(R.string.loadall);
            } else {
                circleDetailAdapter.addData(posts);
                getDataBinding().refreshLayout.finishLoadMore();
            }
        } else if (resource.status == Status.ERROR) {
            if (loadingMore) {
                getDataBinding().refreshLayout.finishLoadMore();
                ToastUtils.showShort(R.string.status_net_error);
            } else {
                getDataBinding().refreshLayout.finishRefresh();
                if (NetworkUtils.isConnected()) {
                    showError();
                } else {
                    showNoNet();
                }
            }
        }
    }

    @Override
    protected void initData() {
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        circleDetailViewModel.setDated("-1");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        circleDetailViewModel.setDated(circleDetailAdapter.getDated());
    }
}
