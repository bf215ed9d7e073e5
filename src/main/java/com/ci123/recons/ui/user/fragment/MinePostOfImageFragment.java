/*
 * Shows one user's image posts in a two-column staggered grid with pull-to-refresh and load-more.
 * A tapped picture opens full size through a gesture transition into an image view owned by the
 * host activity. Paging works as in the comment tab: the refresh and load-more callbacks only move
 * the page on MineCommentViewModel, set to mode 1, and the single observer replaces or appends
 * rows and closes the refresh or load-more state. The transition animator is built for each new
 * view and handed to the host, which also receives its position updates and the tapped UniComment;
 * while a picture is open, a back press closes it.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfImageBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.remind.interf.OnPaintingListener;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.ui.user.activity.PersonalHomeActivity;
import com.ci123.recons.ui.user.adapter.MinePOImageAdapter;
import com.ci123.recons.ui.user.viewmodel.MineCommentViewModel;
import com.ci123.recons.util.ImageUtil;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.user.local.MineComment;
import com.ci123.recons.vo.user.local.MineCommentBean;
import com.ci123.recons.widget.LikeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MinePostOfImageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnPaintingListener,
        ViewPositionAnimator.PositionUpdateListener {


    private ReconsFragmentMinePostOfImageBinding binding;
    private MineCommentViewModel mineCommentViewModel;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    MinePOImageAdapter minePOImageAdapter;
    private ViewsTransitionAnimator<Integer> animator;
    /**
     * Set when a load-more fails, so the next load-more asks for the same page again.
     */
    private boolean retryPage;

    public MinePostOfImageFragment() {
    }

    public static MinePostOfImageFragment create(String userId) {
        MinePostOfImageFragment fragment = new MinePostOfImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding outlives the view, so this is true only on the first onCreateView of this
        // instance; it gates both the adapter creation and the observer registration.
        boolean firstView = binding == null;
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.recons_fragment_mine_post_of_image,
                container,
                false,
                dataBindingComponent
        );
        // The adapter is built with the first view and kept, so the rows loaded so far stay when
        // the pager makes the view again.
        if (firstView) {
            minePOImageAdapter = new MinePOImageAdapter(this);
        }

        binding.layoutRefresh.setOnRefreshListener(this);
        binding.layoutRefresh.setOnLoadMoreListener(this);
        // Two columns, with rows of different heights packed into each column.
        binding.rvImage.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvImage.setAdapter(minePOImageAdapter);
        minePOImageAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<MineComment>() {
            @Override
            public void onItemClick(BaseHolder<MineComment> holder, MineComment data) {

                // originType 2 opens MmDiscussionImagesDetailActivity and 3 opens
                // MilestoneActivity, each with the origin id and the row's own id as commentId;
                // any other value ignores the tap.
                if (data.originType == 2) {
                    Intent intent = new Intent(getActivity(), MmDiscussionImagesDetailActivity.class);
                    intent.putExtra("id", data.originId);
                    intent.putExtra("commentId", data.id);
                    startActivity(intent);
                } else if (data.originType == 3) {
                    Intent intent = new Intent(getActivity(), MilestoneActivity.class);
                    intent.putExtra("id", data.originId);
                    intent.putExtra("commentId", data.id);
                    startActivity(intent);
                }
            }
        });

        // The adapter reports picture taps to onPaintingClick through this listener.
        minePOImageAdapter.setListener(this);
        SimpleTracker listTracker = new SimpleTracker(){
            @Override
            public View getViewAt(int position) {
                // The animator asks the tracker for the view at a list position, to animate from
                // and back to. A position that is not laid out gives null; a laid-out row gives
                // the adapter's image view for that holder.
                BaseHolder holder = (BaseHolder) binding.rvImage.findViewHolderForLayoutPosition(position);
                return holder == null ? null : minePOImageAdapter.getImage(holder);
            }
        };
        // The full-size image view belongs to the host activity. Each of the three host types
        // exposes it through getGestureImg, so the transition runs from the grid into that view.
        if (getActivity() instanceof PersonalHomeActivity) {
            animator = GestureTransitions.from(binding.rvImage, listTracker)
                    .into(((PersonalHomeActivity) getActivity()).getGestureImg());
        } else if (getActivity() instanceof MinePostActivity) {
            animator = GestureTransitions.from(binding.rvImage, listTracker)
                    .into(((MinePostActivity) getActivity()).getGestureImg());
        }else if (getActivity() instanceof OtherHomeActivity) {
            animator = GestureTransitions.from(binding.rvImage, listTracker)
                    .into(((OtherHomeActivity) getActivity()).getGestureImg());
        }
        // Position updates from the transition go to onPositionUpdate and from there to the host.
        animator.addPositionUpdateListener(this);

        mineCommentViewModel = ViewModelProviders.of(this,
                CommunityViewModelFactory.INSTANCE).get(MineCommentViewModel.class);

        mineCommentViewModel.setUserId(getArguments().getString("user_id"));
        // The comment tab uses the same view model class but never calls setMode.
        mineCommentViewModel.setMode(1);
        // Observed once for this fragment: the observer works on the current binding and adapter,
        // so when the pager makes the view again no page is added twice.
        if (!firstView) {
            return binding.getRoot();
        }
        mineCommentViewModel.getMineCommentBean().observe(this, new Observer<Resource<MineCommentBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MineCommentBean> mineCommentBeanResource) {

                // Results are handled as in the comment tab. hasMore is stored for onLoadMore;
                // page 1 replaces the rows and ends the refresh, and later pages append rows and
                // end the load-more.
                if (BaseBean.isActive(mineCommentBeanResource)) {

                    mineCommentViewModel.setMore(mineCommentBeanResource.data.data.hasMore);
                    if (mineCommentViewModel.getPage() > 1) {
                        minePOImageAdapter.addData(mineCommentBeanResource.data.data.items);
                        binding.layoutRefresh.finishLoadMore();
                    } else {
                        minePOImageAdapter.initData(mineCommentBeanResource.data.data.items);
                        binding.layoutRefresh.finishRefresh();
                    }

                } else if (BaseBean.isReturned(mineCommentBeanResource)) {
                    // A failed later page sets retryPage, so the next load-more repeats that page.
                    // A failed page 1 only ends the refresh as failed.
                    if (mineCommentViewModel.getPage() > 1) {
                        retryPage = true;
                        binding.layoutRefresh.finishLoadMore(false);
                    } else {
                        binding.layoutRefresh.finishRefresh(false);
                    }
                }

            }
        });


        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // autoRefresh triggers onRefresh through the listener set in onCreateView, which sets page
        // 1 and starts the first load when the tab first becomes visible.
        binding.layoutRefresh.autoRefresh();
    }


    @Override
    public void onPositionUpdate(float state, boolean isLeaving) {

        // Passes each position update of the transition, with its state and leaving flag, to
        // whichever of the three host types holds this fragment; any other host gets no call.
        if (getActivity() instanceof PersonalHomeActivity) {

            ((PersonalHomeActivity) getActivity()).onPositionUpdate(state, isLeaving);
        } else if (getActivity() instanceof MinePostActivity) {

            ((MinePostActivity) getActivity()).onPositionUpdate(state, isLeaving);
        }else if (getActivity() instanceof OtherHomeActivity) {

            ((OtherHomeActivity) getActivity()).onPositionUpdate(state, isLeaving);
        }
    }

    @Override
    public void onPaintingClick(LikeView paintingLikeBtn, int position, UniComment uniComment) {

        if (getActivity() instanceof PersonalHomeActivity) {

            // Every host goes through the same steps in the same order. The first image of the
            // tapped comment is loaded full size into the host's gesture image view, and the
            // comment is handed to the host. The animator then enters from the grid cell at this
            // position with animation, and only after that is the animator given to the host.
            ImageUtil.loadFull(uniComment.images.get(0).url, ((PersonalHomeActivity) getActivity()).getGestureImg(), null);
            ((PersonalHomeActivity) getActivity()).setUniComment(uniComment);
            animator.enter(position, true);
            ((PersonalHomeActivity) getActivity()).setAnimator(animator);
        } else if (getActivity() instanceof MinePostActivity) {

            ImageUtil.loadFull(uniComment.images.get(0).url, ((MinePostActivity) getActivity()).getGestureImg(), null);
            ((MinePostActivity) getActivity()).setUniComment(uniComment);
            animator.enter(position, true);
            ((MinePostActivity) getActivity()).setAnimator(animator);
        }else if (getActivity() instanceof OtherHomeActivity) {

            ImageUtil.loadFull(uniComment.images.get(0).url, ((OtherHomeActivity) getActivity()).getGestureImg(), null);
            ((OtherHomeActivity) getActivity()).setUniComment(uniComment);
            animator.enter(position, true);
            ((OtherHomeActivity) getActivity()).setAnimator(animator);
        }
    }

    @Override
    public boolean onBackPressedSupport() {

        // While a picture is open and not leaving, back starts the animated exit and returns true,
        // so the host does not also handle the press. Once the picture is leaving or closed, the
        // default back handling runs.
        if (!animator.isLeaving()) {

            animator.exit(true);
        } else {

            return super.onBackPressedSupport();
        }
        return true;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Re-enables load-more, which onLoadMore turns off after the last page. It also clears
        // retryPage, so a load-more that failed before the refresh does not make the next one
        // request page 1 again.
        binding.layoutRefresh.setEnableLoadMore(true);
        retryPage = false;
        mineCommentViewModel.setPage(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // When the last result said there is nothing more, the footer closes as finished and
        // load-more stays off until the next refresh.
        if (!mineCommentViewModel.isMore()) {
            ToastUtils.showShort(R.string.loadall);
            binding.layoutRefresh.setEnableLoadMore(false);
            binding.layoutRefresh.finishLoadMore(true);
        } else {
            // Example: page 2 fails and sets retryPage, so the next load-more sets page 2 + 0 = 2
            // again and clears the flag; a later successful load-more moves on to 3.
            mineCommentViewModel.setPage(mineCommentViewModel.getPage() + (retryPage ? 0 : 1));
            retryPage = false;
        }
    }

    @Override
    protected void initData() {
    }
}
