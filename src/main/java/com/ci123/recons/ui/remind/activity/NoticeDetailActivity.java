package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityRemindDetailBinding;
import com.ci123.pregnancy.databinding.ReconsRemindDetailTopBinding;
import com.ci123.recons.ui.remind.viewmodel.NoticeDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.notice.NoticeDetailBean;
import com.ci123.recons.vo.user.UserController;

/**
 * A daily notice: its text on top, then the readers' comments (paged) and a box to write one
 * (UniCommentActivity). Extras: "id" the notice, "commentId" a comment to highlight.
 */
public class NoticeDetailActivity extends UniCommentActivity<ReconsActivityRemindDetailBinding, ReconsRemindDetailTopBinding> {

    /**
     * Comment type of notices.
     */
    private static final int COMMENT_TYPE = 3;

    private NoticeDetailViewModel viewModel;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_remind_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().barRemindDetail);
        injectLoadingLayout(getDataBinding().loadingLayout);

        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(NoticeDetailViewModel.class);
        // The header layout is handed to initComments, and headBinding is used only after this
        // call.
        initComments(viewModel, COMMENT_TYPE, R.layout.recons_remind_detail_top, getDataBinding().rvComment,
                getDataBinding().layoutRefresh, getDataBinding().edtCommentInput, getDataBinding().txtCommentSend);
        headBinding.setIsBorn(UserController.instance().isBorn());
        viewModel.getNoticeDetailBean().observe(this, new Observer<Resource<NoticeDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<NoticeDetailBean> resource) {
                // Loading states are skipped; only the final success or error changes the screen.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    headBinding.setData(resource.data.data);
                    // Comments are fetched only after the notice itself has loaded, and again
                    // after every later successful load.
                    refreshComments();
                } else {
                    showError();
                }
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        showLoading();
        viewModel.setNoticeId(getIntent().getStringExtra("id"));
    }
}
