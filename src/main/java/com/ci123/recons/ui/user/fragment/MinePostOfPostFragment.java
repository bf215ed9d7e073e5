/*
 * Shows one user's posts as a vertical list with pull-to-refresh and load-more, paged by a cursor
 * string on MinePostViewModel rather than by a page number. A refresh sets the cursor to "0", and
 * a load-more sets it to the dated value of the last row. The single observer registered in
 * onCreateView reads that cursor to decide whether to replace or append rows. Tapping a row opens
 * PostDetailActivity with the post id.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfPostBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.adapter.MinePOPostAdapter;
import com.ci123.recons.ui.user.viewmodel.MinePostViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.MinePost;
import com.ci123.recons.vo.user.local.MinePostBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MinePostOfPostFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private ReconsFragmentMinePostOfPostBinding binding;
    private MinePostViewModel minePostViewModel;
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    MinePOPostAdapter minePOPostAdapter;

    public MinePostOfPostFragment() {
    }

    public static MinePostOfPostFragment create(String userId) {
        MinePostOfPostFragment fragment = new MinePostOfPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding outlives the view, so this is true only on this instance's first onCreateView;
        // it gates both the adapter creation and the observer registration.
        boolean firstView = binding == null;
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.recons_fragment_mine_post_of_post,
                container,
                false,
                dataBindingComponent
        );

        binding.layoutRefresh.setOnRefreshListener(this);
        binding.layoutRefresh.setOnLoadMoreListener(this);
        // The adapter is built with the first view and kept, so the rows loaded so far stay when
        // the pager makes the view again.
        if (firstView) {
            minePOPostAdapter = new MinePOPostAdapter(this);
        }
        binding.rvPost.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPost.setAdapter(minePOPostAdapter);

        minePOPostAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<MinePost>() {
            @Override
            public void onItemClick(BaseHolder<MinePost> holder, MinePost data) {

                // Every row opens PostDetailActivity with its own id; unlike the other tabs, there
                // is no choice by type.
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("id", data.id);
                startActivity(intent);
            }
        });

        minePostViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE)
                .get(MinePostViewModel.class);

        minePostViewModel.setUserId(getArguments().getString("user_id"));
        // Observed once for this fragment: the observer works on the current binding and adapter,
        // so when the pager makes the view again no page is merged twice or replayed.
        if (!firstView) {
            return binding.getRoot();
        }
        minePostViewModel.getMinePOPostBean().observe(this, new Observer<Resource<MinePostBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MinePostBean> minePostBeanResource) {

                if (BaseBean.isActive(minePostBeanResource)) {

                    // hasMore is stored before the rows are placed, so the next onLoadMore can
                    // choose between setting a cursor and showing the all-loaded toast.
                    minePostViewModel.setMore(minePostBeanResource.data.data.hasMore);
                    // "0" marks a refresh from the top; any other value is the cursor of a load-more
                    if (TextUtils.isEmpty(minePostViewModel.getDatedOfPost())) {
                        // An empty cursor means neither a refresh nor a load-more has set one yet.
                        // The rows are set with initData, and neither the refresh nor the
                        // load-more state is closed.
                        minePOPostAdapter.initData(minePostBeanResource.data.data.items);
                    } else if ("0".equals(minePostViewModel.getDatedOfPost())) {
                        minePOPostAdapter.setData(minePostBeanResource.data.data.items);
                        binding.layoutRefresh.finishRefresh();
                    } else {
                        minePOPostAdapter.addData(minePostBeanResource.data.data.items);
                        binding.layoutRefresh.finishLoadMore();
                    }
                } else if (BaseBean.isReturned(minePostBeanResource)) {
                    // The failure is not tied to one action, so both the refresh and the load-more
                    // are closed as failed. No rows change, so the next load-more computes the
                    // same cursor as the one that failed.
                    binding.layoutRefresh.finishRefresh(false);
                    binding.layoutRefresh.finishLoadMore(false);
                }


            }
        });


        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // autoRefresh calls onRefresh through the listener, which sets the cursor to "0" and so
        // starts the first load when the tab first becomes visible.
        binding.layoutRefresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is turned back on because onLoadMore turns it off after the last page.
        binding.layoutRefresh.setEnableLoadMore(true);
        minePostViewModel.setDatedOfPost("0");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (!minePostViewModel.isMore()) {
            ToastUtils.showShort(R.string.loadall);
            binding.layoutRefresh.setEnableLoadMore(false);
            binding.layoutRefresh.finishLoadMore(true);
        } else {
            // The cursor is the dated value of the last row in the adapter. For example, a last
            // row dated 1500 sets "1500", and the observer then appends the result after that row.
            minePostViewModel.setDatedOfPost(String.valueOf(minePOPostAdapter.getData().get(minePOPostAdapter.getItemCount() - 1).dated));
        }
    }

    @Override
    protected void initData() {
    }
}
