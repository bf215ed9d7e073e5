/*
 * Shows a two-column staggered grid of image comments for one discussion, paged with
 * pull-to-refresh and load more. A tapped image opens with a shared-element animation into the
 * view that the host activity returns from getCrossTo, and back first plays that animation in
 * reverse. EventBus events either refresh the list after a new post, on the fragment whose order
 * is 1, or remove a deleted comment. The host must be MmDiscussionImagesDetailActivity, since
 * several methods cast getActivity() to it. The arguments must hold a discussion, whose id is
 * passed to the view model.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.transition.tracker.SimpleTracker;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.FragmentMmDiscussionImagesDetailBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.MmDiscussionImagesDetailAdapter;
import com.ci123.recons.ui.remind.interf.OnPaintingListener;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionImagesDetailViewModel;
import com.ci123.recons.util.ImageUtil;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.Discussion;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.LikeView;
import com.ci123.recons.widget.WrapLayoutManager.WrapContentStaggeredGridLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

public class MmDiscussionImagesDetailFragment extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener, OnPaintingListener, ViewPositionAnimator.PositionUpdateListener {


    private FragmentMmDiscussionImagesDetailBinding binding;
    MmDiscussionImagesDetailAdapter mmDiscussionImagesDetailAdapter;
    private Discussion discussion;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private MmDiscussionImagesDetailViewModel mmDiscussionImagesDetailViewModel;
    /**
     * Page of the latest request: 1 after a refresh, one higher per load more, or whatever
     * dealError returns after a failure.
     */
    private int page = 1;
    /**
     * Keyed by adapter position, the same position the tracker maps to an image view.
     */
    private ViewsTransitionAnimator<Integer> animator;

    /**
     * order and commentId are passed on to the view model; commentId is used only when non-empty.
     */
    public static MmDiscussionImagesDetailFragment newInstance(int order, Discussion discussion, String commentId) {
        MmDiscussionImagesDetailFragment fragment = new MmDiscussionImagesDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order", order);
        bundle.putString("commentId", commentId);
        bundle.putSerializable("discussion", discussion);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Both this and onLazyInitView call autoRefresh, which ends in onRefresh and a request for
        // page 1.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        page++;
        mmDiscussionImagesDetailViewModel.setPage(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enables load more, which an empty page may have switched off.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        mmDiscussionImagesDetailViewModel.setPage(page);
    }

    @SuppressWarnings("ConstantConditions")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mm_discussion_images_detail, container, false);
        discussion = (Discussion) getArguments().getSerializable("discussion");
        mmDiscussionImagesDetailAdapter = new MmDiscussionImagesDetailAdapter();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        staggeredGridLayoutManager = new WrapContentStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the grid move items between columns to fill gaps left by items of different
        // heights.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each scroll state change makes the manager recheck column assignments, so gaps
                // from moved items can be closed.
                staggeredGridLayoutManager.invalidateSpanAssignments();
            }
        });
        mmDiscussionImagesDetailAdapter.setListener(this);
        binding.recyclerView.setAdapter(mmDiscussionImagesDetailAdapter);
        // Maps an adapter position to the image view of its holder, or to null when that position
        // has no laid-out holder, for example when it is scrolled off screen.
        final SimpleTracker listTracker = new SimpleTracker() {
            @Override
            public View getViewAt(int position) {
                BaseHolder holder = (BaseHolder) binding.recyclerView.findViewHolderForLayoutPosition(position);
                return holder == null ? null : MmDiscussionImagesDetailAdapter.getImage(holder);
            }
        };
        animator = GestureTransitions.from(binding.recyclerView, listTracker)
                .into(((MmDiscussionImagesDetailActivity)getActivity()).getCrossTo());
        // Position updates are passed to the activity through onPositionUpdate.
        animator.addPositionUpdateListener(this);
        // Guards against registering twice if the view is created again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mmDiscussionImagesDetailViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MmDiscussionImagesDetailViewModel.class);
        mmDiscussionImagesDetailViewModel.setBindId(discussion.id);
        mmDiscussionImagesDetailViewModel.setOrder(getArguments().getInt("order"));
        final String commentId = getArguments().getString("commentId");
        if (!TextUtils.isEmpty(commentId)) {
            mmDiscussionImagesDetailViewModel.setCommentId(commentId);
        }
        mmDiscussionImagesDetailViewModel.setUserId(UserController.instance().getUserId());
        mmDiscussionImagesDetailViewModel.setType(2);
        mmDiscussionImagesDetailViewModel.setMode(1);
        // The view model outlives the view, so observers added by an earlier onCreateView are
        // removed before adding one.
        mmDiscussionImagesDetailViewModel.getUniCommentBean().removeObservers(this);
        mmDiscussionImagesDetailViewModel.getUniCommentBean().observe(this, new Observer<Resource<UniCommentBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UniCommentBean> uniCommentBeanResource) {
                // Any result that is not active, including a failed page, goes to dealError, which
                // returns the page to keep.
                if (BaseBean.isActive(uniCommentBeanResource)) {
                    if (isLoading(binding.refreshLayout)) {
                        // An empty page during load more means everything is loaded: a toast is
                        // shown and load more is switched off.
                        if (uniCommentBeanResource.data.data.items == null || uniCommentBeanResource.data.data.items.isEmpty()) {
                            ToastUtils.showShort(R.string.loadall);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            mmDiscussionImagesDetailAdapter.addData(uniCommentBeanResource.data.data.items);
                        }
                        binding.refreshLayout.finishLoadMore();
                    }

                    if (isRefreshing(binding.refreshLayout)) {
                        // An empty refresh leaves the current grid in place.
                        if (uniCommentBeanResource.data.data.items != null && !uniCommentBeanResource.data.data.items.isEmpty()) {
                            mmDiscussionImagesDetailAdapter.setData(uniCommentBeanResource.data.data.items);
                        }
                        binding.refreshLayout.finishRefresh();
                    }
                }else {
                    page = dealError(uniCommentBeanResource, true, page, binding.refreshLayout);
                }
            }
        });
        return binding.getRoot();
    }


    public void onEventMainThread(EventDispatch event) {
        // A new post refreshes only the fragment created with order 1; fragments with other orders
        // keep their list.
        if (event.getType() == EventDispatch.Type.POST_MM_DISCUSSION_SUCCESS && getArguments().getInt("order") == 1) {
            binding.refreshLayout.autoRefresh();
        }else if (event.getType() == EventDispatch.Type.DELETE_MM_DISCUSSION_SUCCESS) {
            UniComment uniComment = event.getUniComment();
            if (uniComment != null) {
                // indexOf matches the event's comment against the list through UniComment's
                // equals.
                int pos = mmDiscussionImagesDetailAdapter.getData().indexOf(uniComment);
                // the deleted comment may not be loaded in this list
                if (pos >= 0) {
                    mmDiscussionImagesDetailAdapter.getData().remove(pos);
                    mmDiscussionImagesDetailAdapter.notifyDataSetChanged();
                    mmDiscussionImagesDetailAdapter.notifyItemChanged(pos);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPositionUpdate(float position, boolean isLeaving) {
        ((MmDiscussionImagesDetailActivity)getActivity()).onPositionUpdate(position, isLeaving);
    }

    @Override
    public void onPaintingClick(LikeView view, int position, UniComment data) {
        // The full image of the first picture is loaded into the target view before the animation
        // enters, so the comment must have at least one image.
        ImageUtil.loadFull(data.images.get(0).url, ((MmDiscussionImagesDetailActivity)getActivity()).getCrossTo(), null);
        ((MmDiscussionImagesDetailActivity)getActivity()).setSelectedCard(view, data);
        // Animates out of the tapped cell at that adapter position; the animator is then handed to
        // the activity.
        animator.enter(position, true);
        ((MmDiscussionImagesDetailActivity)getActivity()).setAnimator(animator);
    }


    public interface ImageLoadingListener {
        void onLoaded();
        void onFailed();
    }

    @Override
    public boolean onBackPressedSupport() {
        // While the animator is not leaving, back plays the exit animation and is consumed;
        // otherwise normal back handling runs.
        if (!animator.isLeaving()) {
            animator.exit(true);
            return true;
        }
        return super.onBackPressedSupport();
    }
}
