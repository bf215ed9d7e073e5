package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.UniCommentAdapter;
import com.ci123.recons.ui.remind.viewmodel.UniCommentViewModel;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;
import com.ci123.recons.vo.user.UserController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A screen of one item (notice, discussion, milestone) with the readers' comments below it: the
 * item's head is the first row of the comment list, the comments come in pages through the
 * UniCommentViewModel, and a box at the bottom sends a new one. Extras: "id" the item,
 * "commentId" a comment to highlight.
 */
public abstract class UniCommentActivity<E extends ViewDataBinding, H extends ViewDataBinding> extends BaseActivity<E>
        implements Injectable, OnRefreshListener, OnLoadMoreListener {

    protected UniCommentAdapter adapter;
    protected H headBinding;
    private UniCommentViewModel commentViewModel;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page last asked for, starting at 1 for the first page.
     */
    private int page = 1;

    /**
     * Builds the head (headLayoutId) and the comment list of the comment type, and wires the
     * refresh layout and the comment box to the view model.
     */
    protected void initComments(UniCommentViewModel viewModel, int type, int headLayoutId, RecyclerView list,
                                SmartRefreshLayout refresh, final EditText input, View send) {
        commentViewModel = viewModel;
        refreshLayout = refresh;
        String id = getIntent().getStringExtra("id");
        String commentId = getIntent().getStringExtra("commentId");

        // the head is inflated with the list's layout params, which need its layout manager
        list.setLayoutManager(new LinearLayoutManager(this));
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), headLayoutId, list, false);
        adapter = new UniCommentAdapter(type);
        adapter.setHeadBinding(headBinding);
        if (!TextUtils.isEmpty(commentId)) {
            adapter.setCommentId(commentId);
        }
        list.setAdapter(adapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);

        // The item, type and user are set before the observers are attached and before any refresh
        // sets a page.
        viewModel.setBindId(id);
        viewModel.setType(type);
        viewModel.setUserId(UserController.instance().getUserId());
        if (!TextUtils.isEmpty(commentId)) {
            viewModel.setCommentId(commentId);
        }
        viewModel.getUniCommentBean().observe(this, new Observer<Resource<UniCommentBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UniCommentBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                // Both are finished whatever the result, since either a refresh or a load-more may
                // be running.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (!BaseBean.isActive(resource)) {
                    // A failed load-more steps page back, e.g. a failed page 3 returns to 2, so
                    // the next load-more asks for 3 again. Page 1 never goes lower.
                    if (page > 1) {
                        page--;
                    }
                    return;
                }
                headBinding.setVariable(BR.count, String.valueOf(resource.data.data.total));
                // Page 1 replaces the list, even when it brings no items. Later pages append and
                // skip a null list.
                if (page == 1) {
                    adapter.setData(resource.data.data.items);
                } else if (resource.data.data.items != null) {
                    adapter.addData(resource.data.data.items);
                }
                // Load-more stays on only while the answer says there are more comments.
                refreshLayout.setEnableLoadMore(resource.data.data.hasMore);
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
                    input.setText("");
                    showToast(R.string.comment_success);
                    // autoRefresh leads to onRefresh, which resets page to 1, so the list reloads
                    // from the top.
                    refreshLayout.autoRefresh();
                } else {
                    showToast(R.string.comment_failure);
                }
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces is not sent.
                String content = input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(R.string.input_content);
                    return;
                }
                // Without login there is no progress bar and no request.
                if (!UserController.instance().checkIsLogin(UniCommentActivity.this)) {
                    return;
                }
                showProgressBar();
                commentViewModel.setInputComment(content);
            }
        });
    }

    /**
     * Loads the comments again from the first page.
     */
    protected void refreshComments() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every refresh starts again from page 1.
        page = 1;
        commentViewModel.setPage(page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request; a failure steps it back in the observer.
        page++;
        commentViewModel.setPage(page);
    }
}
