/*
 * Shows the likes list of the message screen in a pull-to-refresh RecyclerView, opens the liked
 * content on tap and marks entries as read. The refresh and load-more callbacks only adjust the
 * page counter and pass it to PraiseViewModel, which is set to type 2. The getLiveData observer
 * fills the adapter and updates badge 1 on MessageActivity. A tap first sends a clear-all request
 * with id -1, which the getClearData observer applies to the items and the badge, and then starts
 * the detail screen chosen by the item's originType. onCreateView must run before
 * onActivityCreated, because the observers use both binding and the adapter.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentPraiseBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.remind.adapter.PraiseAdapter;
import com.ci123.recons.ui.remind.viewmodel.PraiseViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.ClearMessageBean;
import com.ci123.recons.vo.remind.PraiseBean;
import com.ci123.recons.vo.remind.PraiseItem;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PraiseFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, BaseRvAdapter.OnItemClickListener<PraiseItem> {

    PraiseAdapter praiseAdapter;
    private FragmentPraiseBinding binding;
    PraiseViewModel praiseViewModel;
    /**
     * Set once a clear-all succeeds so that later taps send no more clear requests. It is reset to
     * false on every refresh.
     */
    private boolean isReadAll;
    /**
     * Page number last requested. It is 1 on refresh, is pre-incremented on load-more, and is
     * replaced by dealError's result after a failed load.
     */
    private int page = 1;

    public static PraiseFragment newInstance() {
        PraiseFragment fragment = new PraiseFragment();
        return fragment;
    }

    @Override
    protected void initData() {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // With page at 1 this requests page 2, and page already holds 2 while the reply is
        // pending.
        praiseViewModel.setPage(++page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        isReadAll = false;
        // Turns load-more back on in case an earlier empty page turned it off, since the list
        // restarts from page 1.
        binding.refreshLayout.setEnableLoadMore(true);
        page = 1;
        praiseViewModel.setPage(page);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_praise, container, false);
        // A fresh adapter is made each time the view is built, so a recreated view shows nothing
        // until the next reply fills it.
        praiseAdapter = new PraiseAdapter();
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setAdapter(praiseAdapter);
        praiseAdapter.setOnItemClickListener(this);
        injectLoadingLayout(binding.loadingLayout);
        return binding.getRoot();
    }

    @Override
    public void onItemClick(BaseHolder<PraiseItem> holder, PraiseItem data) {
        // readAll runs before navigation, so opening any item also sends the clear-all request if
        // one has not yet succeeded.
        readAll();
        Intent intent =new Intent();
        // Routing by originType: 4 goes to a discussion detail, with modeType 1 picking the images
        // variant; 3 goes to a notice detail; 6 goes to a milestone. Each target receives originId
        // as "id" and bindId as "commentId".
        if (data.originType == 4) {
            if (data.modeType == 1) {
                intent.putExtra("id", data.originId);
                intent.putExtra("commentId", data.bindId);
                intent.setClass(getActivity(), MmDiscussionImagesDetailActivity.class);
            } else {
                intent.putExtra("id", data.originId);
                intent.putExtra("commentId", data.bindId);
                intent.setClass(getActivity(), MmDiscussionDetailActivity.class);
            }
        } else if (data.originType == 3) {
            intent.putExtra("id", data.originId);
            intent.putExtra("commentId", data.bindId);
            intent.setClass(getActivity(), NoticeDetailActivity.class);
        } else if (data.originType == 6) {
            intent.putExtra("id", data.originId);
            intent.putExtra("commentId", data.bindId);
            intent.setClass(getActivity(), MilestoneActivity.class);
        }
        // If originType matches none of the cases above, the intent has no target class and is not
        // started.
        if (intent.getComponent() != null) {
            startActivity(intent);
        }
    }

    /**
     * 一键已读
     */
    public void readAll() {
        if (isReadAll == false) {
            // -1 is the id the clear observer checks to decide between marking all items and
            // marking one.
            praiseViewModel.setId(-1);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        praiseViewModel =  ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(PraiseViewModel.class);
        // Type 2 selects this list in the view model, while the badge this fragment updates on
        // MessageActivity is index 1.
        praiseViewModel.setType(2);
        praiseViewModel.getClearData().observe(this, new Observer<Resource<ClearMessageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ClearMessageBean> clearMessageBeanResource) {
                if (BaseBean.isSuccessReturn(clearMessageBeanResource)) {
                    // A clear-all: every loaded item gets status 1, the full range is redrawn, and
                    // badge 1 is cleared.
                    if (praiseViewModel.getId() == -1) {
                        for(PraiseItem praiseItem : praiseAdapter.getData()) {
                            praiseItem.status = 1;
                        }
                        praiseAdapter.notifyItemRangeChanged(0, praiseAdapter.getData().size());
                        isReadAll = true;
                        ((MessageActivity) getActivity()).clearBadge(1);
                    } else {
                        // A single clear marks only the item at the view model's stored position
                        // and lowers badge 1 by one.
                        praiseAdapter.getData().get(praiseViewModel.getPosition()).status = 1;
                        praiseAdapter.notifyItemChanged(praiseViewModel.getPosition());
                        ((MessageActivity) getActivity()).reduceBadge(1, 1);
                    }
                }
            }
        });
        praiseViewModel.getLiveData().observe(this, new Observer<Resource<PraiseBean>>() {
            @Override
            public void onChanged(@Nullable Resource<PraiseBean> praiseBeanResource) {
                if (BaseBean.isActive(praiseBeanResource)) {
                    showSuccess();
                    // When num is absent, the badge keeps its current value.
                    if (praiseBeanResource.data.data.num != null) {
                        ((MessageActivity) getActivity()).setBadge(1, praiseBeanResource.data.data.num.likeNum);
                    }
                    // A load-more reply. A null or empty page shows the "loaded all" toast and
                    // turns load-more off until the next refresh; otherwise the items are
                    // appended.
                    if (isLoading(binding.refreshLayout)) {
                        if (praiseBeanResource.data.data.messages == null || praiseBeanResource.data.data.messages.isEmpty()) {
                            ToastUtils.showShort(R.string.loadall);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            praiseAdapter.addData(praiseBeanResource.data.data.messages);
                        }
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (isRefreshing(binding.refreshLayout)) {
                        // An empty refresh reply keeps the current list instead of emptying it.
                        if (praiseBeanResource.data.data.messages != null && !praiseBeanResource.data.data.messages.isEmpty()) {
                            praiseAdapter.setData(praiseBeanResource.data.data.messages);
                        }
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    // dealError is told whether items are already shown, and its result becomes
                    // the page counter.
                    page = dealError(praiseBeanResource, !praiseAdapter.getData().isEmpty(), page, binding.refreshLayout);
                }
            }
        });
        binding.refreshLayout.autoRefresh();
    }
}
