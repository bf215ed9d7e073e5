/*
 * Shows an image discussion whose comment pages are built once the discussion loads, plus a
 * full-screen overlay for one comment image. getCrossTo, setAnimator, setSelectedCard and
 * onPositionUpdate are public hooks for that overlay. They supply the target image, keep the
 * transition animator, record the shown comment with its card's like button, and fade the overlay
 * as the animation moves, clearing the selection once it has fully closed. Likes made on the
 * overlay are copied to the card and the comment, and back closes an open overlay before leaving.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMmDiscussionImagesDetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.remind.adapter.MmDiscussionImagesDetailFragmentAdapter;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionDetailViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.Discussion;
import com.ci123.recons.vo.remind.DiscussionDetailBean;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.widget.LikeView;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * An image discussion: its header and two tabs of image comments (hot, newest). Tapping a comment
 * image grows it into the full-screen view (crossTo) with the comment and its like button below;
 * back or the toolbar shrinks it again. "Join" opens PostExperienceActivity to post an image.
 * Extras: "id" the discussion, "commentId" a comment to show first.
 */
public class MmDiscussionImagesDetailActivity extends BaseActivity<ActivityMmDiscussionImagesDetailBinding>
        implements HasSupportFragmentInjector {

    /**
     * Like target type of image comments (as MmDiscussionImagesDetailAdapter sends it).
     */
    private static final int LIKE_TYPE_IMAGE_COMMENT = 15;

    /**
     * Returned by supportFragmentInjector so support fragments of this activity, such as the
     * comment pages, can be injected.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private MmDiscussionDetailViewModel viewModel;
    /**
     * Set through setAnimator; while it is null, back behaves normally.
     */
    private ViewsTransitionAnimator<Integer> animator;
    /**
     * Like button of the list card whose image is open, paired with selectedComment; both are
     * cleared when the overlay has fully closed.
     */
    private LikeView selectedCard;
    private UniComment selectedComment;
    private Discussion discussion;

    @Override
    protected int layoutId() {
        return R.layout.activity_mm_discussion_images_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        // The overlay's own toolbar goes through onBackPressed, the same path as the back key.
        getDataBinding().crossToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        injectLoadingLayout(getDataBinding().loadingLayout);
        // Both overlay parts start invisible but keep their layout space; onPositionUpdate shows
        // them as the image opens.
        getDataBinding().crossToLlayout.setVisibility(View.INVISIBLE);
        getDataBinding().bottomLlayout.setVisibility(View.INVISIBLE);

        getDataBinding().joinLlyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the discussion has loaded, because its id is needed for the extra.
                if (discussion == null) {
                    return;
                }
                Intent intent = new Intent(MmDiscussionImagesDetailActivity.this, PostExperienceActivity.class);
                intent.putExtra("id", discussion.id);
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        getDataBinding().likeImage.setOnLikeClickListener(new LikeView.OnLikeClickListener() {
            @Override
            public void onLikeClick(int pos, boolean like) {
                // The list card of the comment shows the same state; it also updates the comment.
                if (selectedCard != null) {
                    selectedCard.setLikeManual(like);
                }
                if (selectedComment != null) {
                    selectedComment.isLike = like;
                }
            }
        });

        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MmDiscussionDetailViewModel.class);
        viewModel.getLiveData().observe(this, new Observer<Resource<DiscussionDetailBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DiscussionDetailBean> resource) {
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    showDiscussion(resource.data.data);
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
        viewModel.setId(getIntent().getStringExtra("id"));
    }

    private void showDiscussion(Discussion data) {
        // Only the first loaded discussion builds the pages; later results are dropped, so the
        // pager and tabs are never rebuilt.
        if (discussion != null) {
            return;
        }
        discussion = data;
        getDataBinding().setDiscussion(data);
        // The adapter also gets the "commentId" extra, which is null when the intent has none.
        getDataBinding().viewPager.setAdapter(new MmDiscussionImagesDetailFragmentAdapter(getSupportFragmentManager(),
                this, data, getIntent().getStringExtra("commentId")));
        getDataBinding().tabs.setupWithViewPager(getDataBinding().viewPager);
    }

    /**
     * The full-screen image that tapped comment images grow into.
     */
    public GestureImageView getCrossTo() {
        return getDataBinding().crossToImg;
    }

    /**
     * Follows the grow/shrink animation: position 1 is fully open, 0 closed.
     */
    public void onPositionUpdate(float position, boolean isLeaving) {
        // Any position above 0 shows both parts with an alpha equal to the position, so at 0.5
        // they are half transparent; at 0 they are hidden.
        boolean shown = position > 0f;
        getDataBinding().crossToLlayout.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        getDataBinding().bottomLlayout.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        getDataBinding().crossToLlayout.setAlpha(position);
        getDataBinding().bottomLlayout.setAlpha(position);
        // The selection is dropped only when a closing animation reaches 0, not while the overlay
        // is opening or partly closed.
        if (isLeaving && position == 0f) {
            selectedCard = null;
            selectedComment = null;
        }
    }

    /**
     * The comment being shown full screen and the like button of its list card.
     */
    public void setSelectedCard(LikeView card, UniComment uniComment) {
        selectedCard = card;
        selectedComment = uniComment;
        getDataBinding().setUniComment(uniComment);
        // Loads the comment's like state and count into the overlay button, with the image-comment
        // like type and the comment id.
        getDataBinding().likeImage.initLikeInfo(0, uniComment.isLike, LIKE_TYPE_IMAGE_COMMENT, uniComment.id, uniComment.likeNum);
    }

    public void setAnimator(ViewsTransitionAnimator<Integer> animator) {
        this.animator = animator;
    }

    @Override
    public void onBackPressedSupport() {
        // While the overlay is open or opening, meaning the animator is not leaving, back closes
        // it with animation and stays. Once it is leaving, or when no animator is set, normal back
        // handling runs.
        if (animator != null && !animator.isLeaving()) {
            animator.exit(true);
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
