/*
 * Shows one milestone and its comment list, building on UniCommentActivity's comment handling.
 * onCreate sets the baby id, hands the comment views and header layout to initComments, and
 * observes two results. Loading the milestone fills the header and refreshes the comments;
 * completing it only replaces the header. initData shows the loading layout and sets the milestone
 * id from the extras. The header's action opens GetNewSkillDialog or AddMilestoneMien, and
 * completeMilestone passes the chosen day to the view model, whose answer comes back through the
 * second observer.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMilestoneBinding;
import com.ci123.pregnancy.databinding.HeadMilestoneBinding;
import com.ci123.recons.ui.remind.viewmodel.MilestoneViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.MilestoneBrief;
import com.ci123.recons.vo.remind.MilestoneBriefBean;
import com.ci123.recons.widget.dialog.GetNewSkillDialog;

import org.joda.time.DateTime;
import com.ci123.recons.vo.user.UserController;

/**
 * A baby milestone (a new skill): what it is and when the baby reached it on top, then the
 * parents' comments (paged) and a box to write one (UniCommentActivity). completeMilestone records the day the baby
 * reached it. Extras: "id" the milestone, "baby_id" the baby (the current one by default),
 * "commentId" a comment to highlight.
 */
public class MilestoneActivity extends UniCommentActivity<ActivityMilestoneBinding, HeadMilestoneBinding> {

    /**
     * Comment type of milestones.
     */
    private static final int COMMENT_TYPE = 6;

    private MilestoneViewModel viewModel;

    @Override
    protected int layoutId() {
        return R.layout.activity_milestone;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        injectLoadingLayout(getDataBinding().loadingLayout);

        // The shared factory builds the view model, and ViewModelProviders scopes it to this
        // activity.
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MilestoneViewModel.class);
        String babyId = getIntent().getStringExtra("baby_id");
        // A missing or empty "baby_id" extra falls back to the current baby from UserController.
        viewModel.setBabyId(TextUtils.isEmpty(babyId)
                ? UserController.instance().getPBUserInterface().getCurrentOpBabyId() : babyId);
        // headBinding is read below only after this call, which is handed the head layout.
        initComments(viewModel, COMMENT_TYPE, R.layout.head_milestone, getDataBinding().rvComment,
                getDataBinding().refreshLayout, getDataBinding().edtCommentInput, getDataBinding().txtCommentSend);
        viewModel.getLiveData().observe(this, new Observer<Resource<MilestoneBriefBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MilestoneBriefBean> resource) {
                // Loading states are skipped, so the loading layout from initData stays up until a
                // final result arrives.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                // Only an active result counts as loaded. Anything else, including an error, shows
                // the error layout and leaves the comments untouched.
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    headBinding.setMilestoneBrief(resource.data.data);
                    refreshComments();
                } else {
                    showError();
                }
            }
        });
        viewModel.getCompleteMilestoneLiveData().observe(this, new Observer<Resource<MilestoneBriefBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MilestoneBriefBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                // The progress bar from completeMilestone is hidden on success and on failure
                // alike; on success the header takes the returned milestone.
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
                // Does nothing until the milestone has loaded into the header, or when
                // checkIsLogin reports the user is not logged in.
                if (brief == null || !UserController.instance().checkIsLogin(MilestoneActivity.this)) {
                    return;
                }
                // Same fallback as in onCreate, read again from the extras.
                String babyId = TextUtils.isEmpty(getIntent().getStringExtra("baby_id"))
                        ? UserController.instance().getPBUserInterface().getCurrentOpBabyId() : getIntent().getStringExtra("baby_id");
                if (!brief.isGet) {
                    GetNewSkillDialog.newInstance(brief.icon, brief.finishDate,
                            String.format(getString(R.string.lable_conclude), brief.percent, brief.ageStr), babyId)
                            .show(getSupportFragmentManager(), "GetNewSkillDialog");
                } else {
                    // AddMilestoneMien gets the milestone and baby ids under the same extra names
                    // this activity reads.
                    startActivity(new Intent(MilestoneActivity.this, AddMilestoneMien.class)
                            .putExtra("id", brief.id).putExtra("baby_id", babyId));
                }
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        // The loading layout goes up before the id is set, so the observer's result can replace
        // it.
        showLoading();
        viewModel.setId(getIntent().getStringExtra("id"));
    }

    /**
     * Records that the baby reached this milestone on date.
     */
    public void completeMilestone(DateTime date) {
        showProgressBar();
        // The date is sent as a four-digit year, two-digit month and two-digit day joined by
        // dashes. The progress bar stays until the completion observer gets a non-loading result.
        viewModel.setDate(date.toString("yyyy-MM-dd"));
    }
}
