package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMmDiscussionDetailBinding;
import com.ci123.pregnancy.databinding.HeadMmDiscussionDetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.UniCommentAdapter;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.DiscussionDetail;
import com.ci123.recons.vo.remind.DiscussionDetailBean;
import com.ci123.recons.vo.remind.DiscussionVoteBean;
import com.ci123.recons.vo.remind.DiscussionVoteItem;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;
import com.ci123.recons.vo.user.UserController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A text discussion: its question and votes on top, then the comments (paged) and a box to write
 * one. Extras: "id" the discussion, "commentId" a comment to highlight.
 */
public class MmDiscussionDetailActivity extends BaseActivity<ActivityMmDiscussionDetailBinding> implements Injectable,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Comment (and vote) type of discussions.
     */
    private static final int COMMENT_TYPE = 4;

    private MmDiscussionDetailViewModel viewModel;
    private UniCommentAdapter adapter;
    private HeadMmDiscussionDetailBinding headBinding;
    private int page = 1;
    private DiscussionDetail discussionDetail;
    /**
     * Index in discussionDetail.votes of the vote being sent.
     */
    private int voteIndex;

    @Override
    protected int layoutId() {
        return R.layout.activity_mm_discussion_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        String id = getIntent().getStringExtra("id");
        String commentId = getIntent().getStringExtra("commentId");

        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_mm_discussion_detail, getDataBinding().rvComment, false);
        adapter = new UniCommentAdapter(COMMENT_TYPE);
        adapter.setHeadBinding(headBinding);
        if (!TextUtils.isEmpty(commentId)) {
            adapter.setCommentId(commentId);
        }
        getDataBinding().rvComment.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().rvComment.setAdapter(adapter);
        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);

        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MmDiscussionDetailViewModel.class);
        viewModel.setBindId(id);
        viewModel.setType(COMMENT_TYPE);
        viewModel.setUserId(UserController.instance().getUserId());
        if (!TextUtils.isEmpty(commentId)) {
            viewModel.setCommentId(commentId);
        }
        viewModel.getLiveData().observe(this, new Observer<Resource<DiscussionDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DiscussionDetailBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    discussionDetail = resource.data.data;
                    getDataBinding().setDiscussionDetail(discussionDetail);
                    headBinding.setDiscussionDetail(discussionDetail);
                    getDataBinding().refreshLayout.autoRefresh();
                } else {
                    showError();
                }
            }
        });
        viewModel.getUniCommentBean().observe(this, new Observer<Resource<UniCommentBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UniCommentBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                getDataBinding().refreshLayout.finishRefresh();
                getDataBinding().refreshLayout.finishLoadMore();
                if (!BaseBean.isActive(resource)) {
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                headBinding.setCount(String.valueOf(resource.data.data.total));
                if (page == 1) {
                    adapter.setData(resource.data.data.items);
                } else if (resource.data.data.items != null) {
                    adapter.addData(resource.data.data.items);
                }
                getDataBinding().refreshLayout.setEnableLoadMore(resource.data.data.hasMore);
            }
        });
        viewModel.getUniCommentSendBean().observe(this, new Observer<Resource<UniCommentSendBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UniCommentSendBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isActive(resource)) {
                    getDataBinding().edtCommentInput.setText("");
                    showToast(R.string.comment_success);
                    getDataBinding().refreshLayout.autoRefresh();
                } else {
                    showToast(R.string.comment_failure);
                }
            }
        });
        viewModel.getVoteLiveData().observe(this, new Observer<Resource<DiscussionVoteBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DiscussionVoteBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isActive(resource) && discussionDetail != null && discussionDetail.votes != null
                        && voteIndex < discussionDetail.votes.size()) {
                    discussionDetail.votes.set(voteIndex, resource.data.data);
                    getDataBinding().setDiscussionDetail(discussionDetail);
                    headBinding.setDiscussionDetail(discussionDetail);
                } else if (!BaseBean.isActive(resource)) {
                    showToast(R.string.vote_failure);
                }
            }
        });
        getDataBinding().txtCommentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = getDataBinding().edtCommentInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(R.string.input_content);
                    return;
                }
                if (!UserController.instance().checkIsLogin(MmDiscussionDetailActivity.this)) {
                    return;
                }
                showProgressBar();
                viewModel.setInputComment(content);
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        showLoading();
        viewModel.setId(getIntent().getStringExtra("id"));
    }

    /**
     * Sends the choice item of the vote voteId, the index-th vote of the discussion.
     */
    public void vote(int index, int voteId, DiscussionVoteItem item) {
        if (!UserController.instance().checkIsLogin(this)) {
            return;
        }
        voteIndex = index;
        viewModel.setVoteType(COMMENT_TYPE);
        viewModel.setWeight(item.weight);
        showProgressBar();
        viewModel.setVoteId(voteId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        viewModel.setPage(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        viewModel.setPage(page);
    }
}
