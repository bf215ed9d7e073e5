/*
 * Shows a paged, pull-to-refresh list of liked items, each opening a different detail screen
 * depending on its type fields. Refresh and load-more only change the view model's page number.
 * The single observer then replaces the list for page 1 or appends later pages, and closes the
 * matching indicator. Before either, it rewrites type 22 items so their tag and title display. A
 * failed load-more sets retryPage so the next attempt repeats the same page.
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
import com.ci123.pb.babyfood.ui.ActivityBabyFoodDetail;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentMineLikeBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.adapter.MineEOLikeAdapter;
import com.ci123.recons.ui.user.viewmodel.MineExtraOfLikeViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.MineLike;
import com.ci123.recons.vo.user.local.MineLikeBean;
import com.ci123.recons.vo.user.local.MineLikeData;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 个人主页，我的点赞
 */
public class MineExtraOfLikeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private MineExtraOfLikeViewModel mineExtraOfLikeViewModel;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private ReconsFragmentMineLikeBinding binding;
    private MineEOLikeAdapter mineEOLikeAdapter;
    /**
     * Set when a load-more fails, so the next load-more asks for the same page again.
     */
    private boolean retryPage;

    public static MineExtraOfLikeFragment create() {
        return new MineExtraOfLikeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_mine_like, container, false, dataBindingComponent);
        binding.layoutRefresh.setOnRefreshListener(this);
        binding.layoutRefresh.setOnLoadMoreListener(this);
        binding.rvLike.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineEOLikeAdapter = new MineEOLikeAdapter();
        binding.rvLike.setAdapter(mineEOLikeAdapter);
        mineEOLikeAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<MineLike>() {
            @Override
            public void onItemClick(BaseHolder<MineLike> holder, MineLike data) {
                // type is checked before originType, so a type 11 or 22 item uses its own id and
                // never reaches the originType branches. Items matching none of the checked values
                // do nothing on click.
                if (data.type == 11) {
                    Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                    intent.putExtra("id", data.id);
                    startActivity(intent);
                } else if (data.type == 22) {
                    // data.id must be numeric here, because Integer.parseInt throws
                    // NumberFormatException otherwise.
                    ActivityBabyFoodDetail.startActivityWithFoodId(getContext(), Integer.parseInt(data.id));
                } else if (data.originType == 2) {
                    // Among originType 2 items, those with at least one image open the images
                    // detail screen and the rest open the plain detail screen. Both pass originId
                    // as "id".
                    if (data.images.size() > 0) {
                        Intent intent = new Intent(getActivity(), MmDiscussionImagesDetailActivity.class);
                        intent.putExtra("id", data.originId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), MmDiscussionDetailActivity.class);
                        intent.putExtra("id", data.originId);
                        startActivity(intent);
                    }
                } else if (data.originType == 3) {
                    // For originType 3 and 1, the origin id opens the screen and the liked item's
                    // own id is passed as "commentId".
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

        mineExtraOfLikeViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MineExtraOfLikeViewModel.class);
        // LiveData.removeObservers(this) drops observers previously registered with this fragment
        // as owner. A recreated view therefore does not leave two observers reacting to the same
        // result.
        mineExtraOfLikeViewModel.getMineLikeBean().removeObservers(this);
        mineExtraOfLikeViewModel.getMineLikeBean().observe(this, new Observer<Resource<MineLikeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MineLikeBean> mineLikeBeanResource) {
                // The list becomes visible whenever isReturned holds, before the result is treated
                // as success or failure.
                if (BaseBean.isReturned(mineLikeBeanResource)) {
                    binding.rvLike.setVisibility(View.VISIBLE);
                }
                if (BaseBean.isActive(mineLikeBeanResource)) {
                    mineExtraOfLikeViewModel.setMore(mineLikeBeanResource.data.data.hasMore);
                    if (mineExtraOfLikeViewModel.getPage() > 1) {
                        // Type 22 items get the fixed tag "辅食", and their name is copied into
                        // title before reaching the adapter. The page 1 branch below repeats the
                        // same rewrite, so both paths show these items alike.
                        for (MineLike mineLike : mineLikeBeanResource.data.data.items) {
                            if (mineLike.type == 22) {
                                mineLike.tagName = "辅食";
                                mineLike.title = mineLike.name;
                            }
                        }
                        mineEOLikeAdapter.addData(mineLikeBeanResource.data.data.items);
                        binding.layoutRefresh.finishLoadMore();
                    } else {
                        for (MineLike mineLike : mineLikeBeanResource.data.data.items) {
                            if (mineLike.type == 22) {
                                mineLike.tagName = "辅食";
                                mineLike.title = mineLike.name;
                            }
                        }
                        mineEOLikeAdapter.initData(mineLikeBeanResource.data.data.items);
                        binding.layoutRefresh.finishRefresh();
                    }
                } else if (BaseBean.isReturned(mineLikeBeanResource)) {
                    if (mineExtraOfLikeViewModel.getPage() > 1) {
                        // Keeps the failed page number for the next load-more instead of moving
                        // past it.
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
    protected void initData() {

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load runs here. autoRefresh drives onRefresh, which resets to page 1.
        binding.layoutRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Turns load-more back on after onLoadMore disabled it at the last page, and drops any
        // pending retry because paging restarts.
        binding.layoutRefresh.setEnableLoadMore(true);
        retryPage = false;
        mineExtraOfLikeViewModel.setPage(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // isMore reflects hasMore from the last successful result. With nothing left, the footer
        // closes as successful and load-more stays off until the next refresh.
        if (!mineExtraOfLikeViewModel.isMore()) {
            ToastUtils.showShort("已全部加载");
            binding.layoutRefresh.setEnableLoadMore(false);
            binding.layoutRefresh.finishLoadMore(true);
        } else {
            // Example: a failed page 3 keeps the page at 3 for this retry; after a success it
            // would move to 4. The flag is cleared either way.
            mineExtraOfLikeViewModel.setPage(mineExtraOfLikeViewModel.getPage() + (retryPage ? 0 : 1));
            retryPage = false;
        }
    }
}
