/*
 * Shows a user's replies as a paged list with pull-to-refresh and load-more. A refresh sets the
 * view model's reply cursor to "0", and a load-more sets it to the dated value of the last row.
 * Each cursor change makes MinePostViewModel start a load. The single observer then initialises,
 * replaces or appends the adapter rows depending on that cursor, and ends the matching refresh or
 * load-more indicator. Tapping a row opens PostDetailActivity for that post's id, and the first
 * load starts from onLazyInitView.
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
import com.ci123.pregnancy.databinding.ReconsFragmentMinePostOfReplyBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.user.adapter.MinePOReplyAdapter;
import com.ci123.recons.ui.user.viewmodel.MinePostViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.MinePost;
import com.ci123.recons.vo.user.local.MinePostBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MinePostOfReplyFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener {

    /**
     * Passed to DataBindingUtil.inflate so that binding adapters in the layout get this fragment's
     * component.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private MinePostViewModel minePOReplyViewModel;
    private ReconsFragmentMinePostOfReplyBinding binding;
    MinePOReplyAdapter minePOReplyAdapter;





    /**
     * Puts the user id into the fragment's arguments; onCreateView reads it back under the same
     * "user_id" key, so the two keys must stay equal.
     */
    public static MinePostOfReplyFragment create(String userId){
        MinePostOfReplyFragment minePOReplyFragment = new MinePostOfReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        minePOReplyFragment.setArguments(bundle);
        return minePOReplyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taken before the next line replaces binding, so only the first onCreateView sees null;
        // this flag decides whether the adapter is built and the observer is registered.
        boolean firstView = binding == null;
        binding = DataBindingUtil.inflate(inflater,R.layout.recons_fragment_mine_post_of_reply,container,false,dataBindingComponent);
        binding.layoutRefresh.setOnRefreshListener(this);
        binding.layoutRefresh.setOnLoadMoreListener(this);

        // The adapter is built with the first view and kept, so the rows loaded so far stay when
        // the pager makes the view again.
        if (firstView) {
            minePOReplyAdapter = new MinePOReplyAdapter(this);
        }
        binding.rvPost.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvPost.setAdapter(minePOReplyAdapter);
        minePOReplyAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<MinePost>() {
            @Override
            public void onItemClick(BaseHolder<MinePost> holder, MinePost data) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                // The detail screen receives the tapped post's id under the "id" extra.
                intent.putExtra("id",data.id);
                startActivity(intent);
            }
        });


        // Scoped to this fragment, so the same view model, with its cursor and more flag, outlives
        // each recreated view.
        minePOReplyViewModel = ViewModelProviders.of(this,CommunityViewModelFactory.INSTANCE)
                .get(MinePostViewModel.class);

        // Set on every view creation; a null id here makes the view model use
        // UserController.instance().getUserId() instead.
        minePOReplyViewModel.setUserId(getArguments().getString("user_id"));

        // Observed once for this fragment: the observer works on the current binding and adapter,
        // so when the pager makes the view again no page is merged twice or replayed.
        if (!firstView) {
            return binding.getRoot();
        }
        minePOReplyViewModel.getMinePOReplyBean().observe(this, new Observer<Resource<MinePostBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MinePostBean> resource) {
                if (BaseBean.isActive(resource)){
                    // The hasMore flag from this page decides whether the next onLoadMore asks for
                    // another page or stops.
                    minePOReplyViewModel.setMore(resource.data.data.hasMore);

                    // The cursor that started this load decides the merge: empty means initData,
                    // "0" means a refresh that replaces all rows, and any other value is a
                    // load-more page appended after the existing rows.
                    if (TextUtils.isEmpty(minePOReplyViewModel.getDateOfReply())){
                        minePOReplyAdapter.initData(resource.data.data.items);
                    } else {
                        if ("0".equals(minePOReplyViewModel.getDateOfReply())){
                            minePOReplyAdapter.setData(resource.data.data.items);
                            binding.layoutRefresh.finishRefresh();
                        } else {
                            minePOReplyAdapter.addData(resource.data.data.items);
                            binding.layoutRefresh.finishLoadMore();
                        }
                    }
                } else if (BaseBean.isReturned(resource)) {
                    // When BaseBean.isReturned accepts the resource instead, both indicators are
                    // ended as failed, because the observer cannot tell which of the two was
                    // running.
                    binding.layoutRefresh.finishRefresh(false);
                    binding.layoutRefresh.finishLoadMore(false);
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
        // autoRefresh shows the refresh header and calls onRefresh, which sets the cursor and so
        // starts the first load once the fragment is first shown.
        binding.layoutRefresh.autoRefresh();
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Load-more is turned back on because onLoadMore turns it off after the last page, and a
        // refresh starts over from the first page.
        binding.layoutRefresh.setEnableLoadMore(true);
        // "0" is the first-page cursor; the observer checks for this exact value to replace rows
        // rather than append them.
        minePOReplyViewModel.setDatedOfReply("0");
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // isMore holds the hasMore flag of the last page received, and is true before any page
        // arrives.
        if (!minePOReplyViewModel.isMore()){
            ToastUtils.showShort(R.string.loadall);
            binding.layoutRefresh.setEnableLoadMore(false);//设置没有更多数据
            binding.layoutRefresh.finishLoadMore(true);//完成加载
        } else {
            // The cursor is the dated value of the last row, given as a string. With 20 rows
            // loaded, getItemCount()-1 is 19, and row 19's dated starts the next reply load
            // through the view model's switchMap.
            minePOReplyViewModel.setDatedOfReply(String.valueOf(minePOReplyAdapter.getData().get(minePOReplyAdapter.getItemCount()-1).dated));
        }
    }

}
