package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMilestoneBinding;
import com.ci123.pregnancy.databinding.HeadMilestoneBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.ui.remind.adapter.UniCommentAdapter;
import com.ci123.recons.ui.remind.viewmodel.MilestoneViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.MilestoneBrief;
import com.ci123.recons.vo.remind.MilestoneBriefBean;
import com.ci123.recons.widget.dialog.GetNewSkillDialog;

import org.joda.time.DateTime;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;
import com.ci123.recons.vo.user.UserController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A baby milestone (a new skill): what it is and when the baby reached it on top, then the
 * parents' comments (paged) and a box to write one. completeMilestone records the day the baby
 * reached it. Extras: "id" the milestone, "baby_id" the baby (the current one by default),
 * "commentId" a comment to highlight.
 */
public class MilestoneActivity extends BaseActivity<ActivityMilestoneBinding> implements Injectable,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Comment type of milestones.
     */
    private static final int COMMENT_TYPE = 6;

    private MilestoneViewModel viewModel;
    private UniCommentAdapter adapter;
    private HeadMilestoneBinding headBinding;
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_milestone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        String id = getIntent().getStringExtra("id");
        String commentId = getIntent().getStringExtra("commentId");

        // The head is inflated with the list as its parent, whose LayoutParams need the LayoutManager.
        getDataBinding().rvComment.setLayoutManager(new LinearLayoutManager(this));
        headBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.head_milestone, getDataBinding().rvComment, false);
        adapter = new UniCommentAdapter(COMMENT_TYPE);
        adapter.setHeadBinding(headBinding);
        if (!TextUtils.isEmpty(commentId)) {
            adapter.setCommentId(commentId);
        }
        getDataBinding().rvComment.setAdapter(adapter);
        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);

        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MilestoneViewModel.class);
        String babyId = getIntent().getStringExtra("baby_id");
        viewModel.setBabyId(TextUtils.isEmpty(babyId)
                ? UserController.instance().getPBUserInterface().getCurrentOpBabyId() : babyId);
        viewModel.setBindId(id);
        viewModel.setType(COMMENT_TYPE);
        viewModel.setUserId(UserController.instance().getUserId());
        if (!TextUtils.isEmpty(commentId)) {
            viewModel.setCommentId(commentId);
        }
        viewModel.getLiveData().observe(this, new Observer<Resource<MilestoneBriefBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MilestoneBriefBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    headBinding.setMilestoneBrief(resource.data.data);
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
        viewModel.getCompleteMilestoneLiveData().observe(this, new Observer<Resource<MilestoneBriefBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MilestoneBriefBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                hideProgressBar();
                if (BaseBean.isActive(resource)) {
                    headBinding.setMilestoneBrief(resource.data.data);
                } else {
                    showToast(R.string.save_failure);
                }
            }
        });
        // Not yet reached: pick the day in GetNewSkillDialog; reached: add its photo and words.
        headBinding.actionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MilestoneBrief brief = headBinding.getMilestoneBrief();
                if (brief == null || !UserController.instance().checkIsLogin(MilestoneActivity.this)) {
                    return;
                }
                String babyId = TextUtils.isEmpty(getIntent().getStringExtra("baby_id"))
                        ? UserController.instance().getPBUserInterface().getCurrentOpBabyId() : getIntent().getStringExtra("baby_id");
                if (!brief.isGet) {
                    GetNewSkillDialog.newInstance(brief.icon, brief.finishDate,
                            String.format(getString(R.string.lable_conclude), brief.percent, brief.ageStr), babyId)
                            .show(getSupportFragmentManager(), "GetNewSkillDialog");
                } else {
                    startActivity(new Intent(MilestoneActivity.this, AddMilestoneMien.class)
                            .putExtra("id", brief.id).putExtra("baby_id", babyId));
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
                if (!UserController.instance().checkIsLogin(MilestoneActivity.this)) {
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
     * Records that the baby reached this milestone on date.
     */
    public void completeMilestone(DateTime date) {
        showProgressBar();
        viewModel.setDate(date.toString("yyyy-MM-dd"));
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
