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
import com.ci123.pregnancy.databinding.ReconsActivityRemindDetailBinding;
import com.ci123.pregnancy.databinding.ReconsRemindDetailTopBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.UniCommentAdapter;
import com.ci123.recons.ui.remind.viewmodel.NoticeDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.notice.NoticeDetailBean;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;
import com.ci123.recons.vo.user.UserController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A daily notice: its text on top, then the readers' comments (paged) and a box to write one.
 * Extras: "id" the notice, "commentId" a comment to highlight.
 */
public class NoticeDetailActivity extends BaseActivity<ReconsActivityRemindDetailBinding> implements Injectable,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Comment type of notices.
     */
    private static final int COMMENT_TYPE = 3;

    private NoticeDetailViewModel viewModel;
    private UniCommentAdapter adapter;
    private ReconsRemindDetailTopBinding headBinding;
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_remind_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barRemindDetail);
        injectLoadingLayout(getDataBinding().loadingLayout);
        String id = getIntent().getStringExtra("id");
        String commentId = getIntent().getStringExtra("commentId");

        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.recons_remind_detail_top, getDataBinding().rvComment, false);
        headBinding.setIsBorn(UserController.instance().isBorn());
        adapter = new UniCommentAdapter(COMMENT_TYPE);
        adapter.setHeadBinding(headBinding);
        if (!TextUtils.isEmpty(commentId)) {
            adapter.setCommentId(commentId);
        }
        getDataBinding().rvComment.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().rvComment.setAdapter(adapter);
        getDataBinding().layoutRefresh.setOnRefreshListener(this);
        getDataBinding().layoutRefresh.setOnLoadMoreListener(this);

        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(NoticeDetailViewModel.class);
        viewModel.setBindId(id);
        viewModel.setType(COMMENT_TYPE);
        viewModel.setUserId(UserController.instance().getUserId());
        if (!TextUtils.isEmpty(commentId)) {
            viewModel.setCommentId(commentId);
        }
        viewModel.getNoticeDetailBean().observe(this, new Observer<Resource<NoticeDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<NoticeDetailBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    headBinding.setData(resource.data.data);
                    getDataBinding().layoutRefresh.autoRefresh();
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
                getDataBinding().layoutRefresh.finishRefresh();
                getDataBinding().layoutRefresh.finishLoadMore();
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
                getDataBinding().layoutRefresh.setEnableLoadMore(resource.data.data.hasMore);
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
                    getDataBinding().layoutRefresh.autoRefresh();
                } else {
                    showToast(R.string.comment_failure);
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
                if (!UserController.instance().checkIsLogin(NoticeDetailActivity.this)) {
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
        viewModel.setNoticeId(getIntent().getStringExtra("id"));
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
