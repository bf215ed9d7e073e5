/*
 * Shows one user's comments as a paged vertical list with pull-to-refresh and load-more, using the
 * user id that create puts in the arguments. The refresh and load-more callbacks only change the
 * page number on MineCommentViewModel. The single observer registered in onCreateView then
 * receives each result: it replaces the rows for page 1, appends them for later pages, and closes
 * the refresh or load-more state. retryPage, together with the view model's page and hasMore
 * values, is the state these callbacks share, and tapping a row opens the screen for the item the
 * comment belongs to.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfCommentBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.adapter.MinePOCommentAdapter;
import com.ci123.recons.ui.user.viewmodel.MineCommentViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.MineComment;
import com.ci123.recons.vo.user.local.MineCommentBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MinePostOfCommentFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private ReconsFragmentMinePostOfCommentBinding binding;
    private MineCommentViewModel mineCommentViewModel;
    /**
     * Passed to every inflate of the layout, so the layout's binding adapters get this fragment's
     * component.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Created with the fragment rather than with the view, so its rows outlive a destroyed view
     * and appear again in the next one.
     */
    MinePOCommentAdapter minePOCommentAdapter = new MinePOCommentAdapter(this);
    /**
     * Set when a load-more fails, so the next load-more asks for the same page again.
     */
    private boolean retryPage;

    public MinePostOfCommentFragment() {
    }

    public static MinePostOfCommentFragment create(String userId) {
        MinePostOfCommentFragment fragment = new MinePostOfCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding is kept after the view is destroyed, so it is null only on this instance's first
        // onCreateView; this flag later decides whether the observer is registered.
        boolean firstView = binding == null;
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.recons_fragment_mine_post_of_comment,
                container,
                false,
                dataBindingComponent
        );

        binding.layoutRefresh.setOnRefreshListener(this);
        binding.layoutRefresh.setOnLoadMoreListener(this);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvComment.setAdapter(minePOCommentAdapter);

        minePOCommentAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<MineComment>() {
            @Override
            public void onItemClick(BaseHolder<MineComment> holder, MineComment data) {

                // Each row carries the id of the item it was written on, plus its own id as
                // commentId. originType 2 opens MmDiscussionDetailActivity, 3 opens
                // MilestoneActivity and 1 opens NoticeDetailActivity; any other value ignores the
                // tap.
                if (data.originType == 2) {
                    Intent intent = new Intent(getActivity(), MmDiscussionDetailActivity.class);
                    intent.putExtra("id", data.originId);
                    intent.putExtra("commentId", data.id);
                    startActivity(intent);
                } else if (data.originType == 3) {
                    Intent intent = new Intent(getActivity(), MilestoneActivity.class);
                    intent.putExtra("id", data.originId);
                    intent.putExtra("commentId", data.id);
                    startActivity(intent);
                } else if (data.originType == 1) {
                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("id", data.originId);
                    intent.putExtra("commentId", data.id);
                    startActivity(intent);
                }
            }
        });


        mineCommentViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE)
                .get(MineCommentViewModel.class);

        mineCommentViewModel.setUserId(getArguments().getString("user_id"));
        // Observed once for this fragment: the observer works on the current binding, and the
        // adapter keeps its rows when the pager makes the view again, so no page is added twice.
        if (!firstView) {
            return binding.getRoot();
        }
        mineCommentViewModel.getMineCommentBean().observe(this, new Observer<Resource<MineCommentBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MineCommentBean> mineCommentBeanResource) {

                // The list becomes visible once isReturned holds, whether or not the result is
                // active, so a failed first load still shows the list.
                if (BaseBean.isReturned(mineCommentBeanResource)) {
                    binding.rvComment.setVisibility(View.VISIBLE);
                }

                if (BaseBean.isActive(mineCommentBeanResource)) {
                    // hasMore is stored before the rows are placed, so the next onLoadMore can
                    // choose between requesting a page and showing the all-loaded toast.
                    mineCommentViewModel.setMore(mineCommentBeanResource.data.data.hasMore);

                    // The page just requested decides the action. Page 1 replaces all rows and
                    // ends the refresh, so a refresh drops the old rows; page 2 and later append
                    // rows and end the load-more.
                    if (mineCommentViewModel.getPage() > 1) {
                        minePOCommentAdapter.addData(mineCommentBeanResource.data.data.items);
                        binding.layoutRefresh.finishLoadMore();
                    } else {
                        minePOCommentAdapter.initData(mineCommentBeanResource.data.data.items);
                        binding.layoutRefresh.finishRefresh();
                    }

                } else if (BaseBean.isReturned(mineCommentBeanResource)) {
                    // A failure on page 1 only ends the refresh as failed. A failure on a later
                    // page also sets retryPage, so that page is not skipped.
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

        // autoRefresh runs the refresh animation and calls onRefresh, which sets page 1 and so
        // starts the first load when the tab first becomes visible.
        binding.layoutRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is turned back on because onLoadMore turns it off once everything is loaded.
        // retryPage is cleared so the first load-more after a refresh moves on to page 2 instead
        // of repeating page 1.
        binding.layoutRefresh.setEnableLoadMore(true);
        retryPage = false;
        mineCommentViewModel.setPage(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // hasMore comes from the last successful result. When it is false, the footer closes as
        // finished and load-more stays disabled until the next refresh.
        if (!mineCommentViewModel.isMore()) {
            ToastUtils.showShort(R.string.loadall);
            binding.layoutRefresh.setEnableLoadMore(false);
            binding.layoutRefresh.finishLoadMore(true);
        } else {
            // Example: page 3 fails, so retryPage is set. The next load-more adds 0 and sets page
            // 3 again instead of 4, then clears the flag, so the load after that goes to 4.
            mineCommentViewModel.setPage(mineCommentViewModel.getPage() + (retryPage ? 0 : 1));
            retryPage = false;
        }
    }

    @Override
    protected void initData() {
    }
}
