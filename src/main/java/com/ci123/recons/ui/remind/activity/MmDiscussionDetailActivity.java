/*
 * Shows a discussion with its votes and comments, building on UniCommentActivity. onCreate hands
 * the comment views and header layout to initComments and observes two results. The discussion
 * load stores discussionDetail, binds it to the page and the header and refreshes the comments. A
 * vote result replaces one vote inside that stored detail. vote records which vote is being sent
 * before passing the type, weight and vote id to the view model, so the answer can be put back in
 * the right slot.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMmDiscussionDetailBinding;
import com.ci123.pregnancy.databinding.HeadMmDiscussionDetailBinding;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.DiscussionDetail;
import com.ci123.recons.vo.remind.DiscussionDetailBean;
import com.ci123.recons.vo.remind.DiscussionVoteBean;
import com.ci123.recons.vo.remind.DiscussionVoteItem;
import com.ci123.recons.vo.user.UserController;

/**
 * A text discussion: its question and votes on top, then the comments (paged) and a box to write
 * one (UniCommentActivity). Extras: "id" the discussion, "commentId" a comment to highlight.
 */
public class MmDiscussionDetailActivity extends UniCommentActivity<ActivityMmDiscussionDetailBinding, HeadMmDiscussionDetailBinding> {

    /**
     * Comment (and vote) type of discussions.
     */
    private static final int COMMENT_TYPE = 4;

    private MmDiscussionDetailViewModel viewModel;
    /**
     * Kept so vote results can patch its votes list in place; both bindings are given this same
     * object.
     */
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

        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MmDiscussionDetailViewModel.class);
        initComments(viewModel, COMMENT_TYPE, R.layout.head_mm_discussion_detail, getDataBinding().rvComment,
                getDataBinding().refreshLayout, getDataBinding().edtCommentInput, getDataBinding().txtCommentSend);
        viewModel.getLiveData().observe(this, new Observer<Resource<DiscussionDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DiscussionDetailBean> resource) {
                // Loading states are skipped; the loading layout from initData stays until a final
                // result arrives.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    discussionDetail = resource.data.data;
                    // Bound to both the activity layout and the header so every part showing the
                    // discussion sees the same data.
                    getDataBinding().setDiscussionDetail(discussionDetail);
                    headBinding.setDiscussionDetail(discussionDetail);
                    refreshComments();
                } else {
                    showError();
                }
            }
        });
        viewModel.getVoteLiveData().observe(this, new Observer<Resource<DiscussionVoteBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DiscussionVoteBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                // Hidden for every final vote result, pairing with showProgressBar in vote.
                hideProgressBar();
                // An active answer replaces the slot at voteIndex and rebinds both views; with
                // index 1 in a two-vote list, the second vote is swapped. An active answer with no
                // loaded detail, or with an index past the list, changes nothing and shows no
                // toast. Only an inactive answer shows the failure toast.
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
        // When checkIsLogin reports no logged-in user, nothing is sent and no progress bar is
        // shown.
        if (!UserController.instance().checkIsLogin(this)) {
            return;
        }
        // Stored before the request so the vote observer knows which slot the answer belongs to.
        voteIndex = index;
        viewModel.setVoteType(COMMENT_TYPE);
        viewModel.setWeight(item.weight);
        showProgressBar();
        // Set last, after the type and weight that go with it.
        viewModel.setVoteId(voteId);
    }
}
