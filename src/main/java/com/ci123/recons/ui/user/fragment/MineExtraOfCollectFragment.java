/*
 * Shows a paged, pull-to-refresh list of collected posts, and lets each row toggle its collected
 * state. The refresh layout callbacks only move the view model's page number. The list observer
 * then reads that page to decide whether a result replaces the list (page 1) or is appended, and
 * closes the matching refresh or load-more indicator. A second observer handles the collect
 * toggle, using the row position that the collect listener stored in the view model. retryPage
 * links a failed load-more to the next one.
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
import com.ci123.pregnancy.databinding.ReconsFragmentMineCollectBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.adapter.MineEOCollectAdapter;
import com.ci123.recons.ui.user.interf.OnCollectListener;
import com.ci123.recons.ui.user.viewmodel.MineCollectViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.local.MinePost;
import com.ci123.recons.vo.user.local.MinePostBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 个人主页，我的收藏
 */
public class MineExtraOfCollectFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private MineCollectViewModel mineCollectViewModel;
    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters receive this fragment's
     * component.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private ReconsFragmentMineCollectBinding binding;
    private MineEOCollectAdapter mineEOCollectAdapter;
    /**
     * Set when a load-more fails, so the next load-more asks for the same page again.
     */
    private boolean retryPage;

    public static MineExtraOfCollectFragment create() {
        return new MineExtraOfCollectFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_mine_collect, container, false, dataBindingComponent);
        binding.layoutRefresh.setOnRefreshListener(this);
        binding.layoutRefresh.setOnLoadMoreListener(this);
        binding.rvCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        mineEOCollectAdapter = new MineEOCollectAdapter();
        binding.rvCollect.setAdapter(mineEOCollectAdapter);
        mineEOCollectAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<MinePost>() {
            @Override
            public void onItemClick(BaseHolder<MinePost> holder, MinePost data) {
                // Opens the post detail screen, passing the row's id under the "id" extra.
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("id", data.id);
                startActivity(intent);
            }
        });
        mineEOCollectAdapter.setOnCollectListener(new OnCollectListener() {
            @Override
            public void onCollect(MinePost bean, int position) {
                // Stores four values in the view model: the author, the current state as "1" or
                // "0", the row position and the post id. The operate observer below uses the
                // stored position to find which row to flip, so that position must still index the
                // same item when the result arrives.
                mineCollectViewModel.setAuthorId(bean.userId);
                mineCollectViewModel.setCollected(bean.collected ? "1" : "0");
                mineCollectViewModel.setOperatePosition(position);
                mineCollectViewModel.setCollectId(bean.id);
            }
        });
        // Created after the listeners are set. This order works because the listeners only read
        // mineCollectViewModel when a row is clicked.
        mineCollectViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MineCollectViewModel.class);
        mineCollectViewModel.getMineCollectBean().observe(this, new Observer<Resource<MinePostBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MinePostBean> minePostBeanResource) {
                if (BaseBean.isActive(minePostBeanResource)) {
                    mineCollectViewModel.setMore(minePostBeanResource.data.data.hasMore);
                    // Page 1 means a refresh, so the items replace the list; any later page is a
                    // load-more and is appended. Example: after two load-mores the page is 3, and
                    // the third batch is added below the first two.
                    if (mineCollectViewModel.getPage() > 1) {
                        mineEOCollectAdapter.addData(minePostBeanResource.data.data.items);
                        binding.layoutRefresh.finishLoadMore();
                    } else {
                        mineEOCollectAdapter.initData(minePostBeanResource.data.data.items);
                        binding.layoutRefresh.finishRefresh();
                    }
                } else if (minePostBeanResource == null || minePostBeanResource.status != Status.LOADING) {
                    if (mineCollectViewModel.getPage() > 1) {
                        // Marks the failed page so the next load-more keeps the same page number
                        // instead of skipping it.
                        retryPage = true;
                        binding.layoutRefresh.finishLoadMore(false);
                    } else {
                        binding.layoutRefresh.finishRefresh(false);
                    }
                }
            }
        });
        mineCollectViewModel.getOperateCollectBean().observe(this, new Observer<Resource<UniversalBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UniversalBean> universalBeanResource) {
                // Reacts only to a successful call whose body status equals Commons.STATUS_SUC.
                // Any other result leaves the row unchanged and shows no toast.
                if (universalBeanResource != null && universalBeanResource.status == Status.SUCCESS
                        && universalBeanResource.data != null && Commons.STATUS_SUC.equals(universalBeanResource.data.status)) {
                    // The state read here is the one before the toggle: true shows the cancel
                    // toast, false shows the collect toast. The flag is then inverted and only
                    // that row is redrawn.
                    boolean collected = mineEOCollectAdapter.getData().get(mineCollectViewModel.getOperatePosition()).collected;
                    if (collected) {
                        ToastUtils.showShort(R.string.label_cancel_suc);
                    } else {
                        ToastUtils.showShort(R.string.label_collect_suc);
                    }
                    mineEOCollectAdapter.getData().get(mineCollectViewModel.getOperatePosition()).collected = !collected;
                    mineEOCollectAdapter.notifyItemChanged(mineCollectViewModel.getOperatePosition());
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
        // The first load starts here rather than in onCreateView. autoRefresh drives onRefresh,
        // which sets page 1.
        binding.layoutRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enables load-more, which onLoadMore turns off once the last page is reached. Also
        // drops any pending retry, since the list restarts from page 1.
        binding.layoutRefresh.setEnableLoadMore(true);
        retryPage = false;
        mineCollectViewModel.setPage(1);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // hasMore from the last successful result decides this. When it is false, the footer is
        // closed as successful and load-more stays disabled until the next refresh.
        if (!mineCollectViewModel.isMore()) {
            ToastUtils.showShort("已全部加载");
            binding.layoutRefresh.setEnableLoadMore(false);
            binding.layoutRefresh.finishLoadMore(true);
        } else {
            // Example: page 2 failed, so retryPage is true and the page stays 2; had it succeeded,
            // the page would become 3. The flag is cleared either way.
            mineCollectViewModel.setPage(mineCollectViewModel.getPage() + (retryPage ? 0 : 1));
            retryPage = false;
        }
    }
}
