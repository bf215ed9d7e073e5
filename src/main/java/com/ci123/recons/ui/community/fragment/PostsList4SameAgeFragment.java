/*
 * Shows the same-age forum post list, built on the binding, layout manager, header binding and
 * refresh hooks of PostsListBaseFragment. onActivityCreated sets up the adapters and observes
 * PostsList4SameAgeViewModel. The view model's dated value acts as the mode flag: onRefresh sets
 * it to "-1", onLoadMore sets it to the adapter's date, and the observer reads it back to decide
 * between replacing and appending the list. Loading starts lazily, because onLazyInitView calls
 * initData, which starts the refresh layout's auto refresh. The header, with its own top-list
 * adapter, is built on the first successful response while its binding is still null.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsPostsListTopBinding;
import com.ci123.recons.ui.common.DynamicViewHelper;
import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4SameAgeAdapter;
import com.ci123.recons.ui.community.viewmodel.PostsList4SameAgeViewModel;
import com.ci123.recons.ui.community.viewmodel.PostsListBaseViewModel;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.postslist.PTopic;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 同龄论坛
 */
public class PostsList4SameAgeFragment extends PostsListBaseFragment {

    /**
     * onLoadMore reads getDated() from the wrapped adapter and passes it to the view model as the
     * date of the next page.
     */
    private AutoClearedValue<PostsListAdapter> adapter;
    PostsListAdapter postsList4SameAgeAdapter;
    PostsListTop4SameAgeAdapter postsListTop4SameAgeAdapter;
    private PostsList4SameAgeViewModel postsList4SameAgeViewModel;

    public static PostsList4SameAgeFragment create() {

        return new PostsList4SameAgeFragment();
    }

    @Override
    protected void initData() {
        // autoRefresh makes SmartRefreshLayout call onRefresh, so the first request goes out with
        // dated set to "-1".
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // layoutManager comes from the base fragment, which also reads it for the list's scroll
        // state.
        binding.rvPostsLists.setLayoutManager(layoutManager);
        postsList4SameAgeAdapter = new PostsListAdapter();
        // The top adapter is created once here and handed to every getPostsListHeadView call, so
        // the header's top list keeps using the same adapter.
        postsListTop4SameAgeAdapter = new PostsListTop4SameAgeAdapter( this);
        adapter = new AutoClearedValue<>(this, postsList4SameAgeAdapter);
        binding.rvPostsLists.setAdapter(postsList4SameAgeAdapter);
        postsList4SameAgeViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(PostsList4SameAgeViewModel.class);
        // Runs again when the view is recreated: the observer of the earlier view goes first, so each
        // response is handled once.
        postsList4SameAgeViewModel.getPostsListBean().removeObservers(this);
        postsList4SameAgeViewModel.getPostsListBean()
                .observe(this, new Observer<Resource<PostsListBean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<PostsListBean> postsList4SameAgeBeanResource) {
                        if (postsList4SameAgeBeanResource != null) {
                            if (postsList4SameAgeBeanResource.status == Status.SUCCESS) { // 列表数据访问成功
                                if (postsList4SameAgeBeanResource.data != null) {
                                    final List<PTopic> posts = postsList4SameAgeBeanResource.data.topics;
                                    // Only the first successful response with data builds the
                                    // header. That same step attaches RecyclerViewListener to the
                                    // header's rv_top_list when it exists, gives the main adapter
                                    // the header binding and routes item clicks to
                                    // itemClickHandler.
                                    if (headViewDataBinding == null) {
                                        headViewDataBinding = DynamicViewHelper.getPostsListHeadView(
                                                (ReconsPostsListTopBinding) headViewDataBinding, getActivity(), postsList4SameAgeBeanResource.data, postsListTop4SameAgeAdapter, baseHandler);
                                        if (headViewDataBinding != null && (RecyclerView) headViewDataBinding.getRoot().findViewById(R.id.rv_top_list) != null) {
                                            RecyclerView recyclerView = (RecyclerView) headViewDataBinding.getRoot().findViewById(R.id.rv_top_list);
                                            recyclerView.addOnScrollListener(new RecyclerViewListener());
                                        }

                                        postsList4SameAgeAdapter.setHeadBinding(headViewDataBinding);
                                        postsList4SameAgeAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<PTopic>() {
                                            @Override
                                            public void onItemClick(BaseHolder<PTopic> holder, PTopic data) {
                                                itemClickHandler(data);
                                            }
                                        });
                                    }
                                    // An empty dated value means no refresh or load-more has set
                                    // it yet, so the data replaces the list.
                                    if (TextUtils.isEmpty(postsList4SameAgeViewModel.getDated())) {// 第一次进入
                                        postsList4SameAgeAdapter.setData(posts);
                                        onRefreshFinish();
                                    } else if (postsList4SameAgeViewModel.getDated().equals("-1")) {// 下拉刷新
                                        // The return value is ignored: the existing header binding
                                        // is refilled with the new data, and the list is then
                                        // replaced. For example, after two pages have loaded, a
                                        // pull-down shows only the new first page.
                                        DynamicViewHelper.getPostsListHeadView(
                                                (ReconsPostsListTopBinding) headViewDataBinding, getActivity(), postsList4SameAgeBeanResource.data, postsListTop4SameAgeAdapter, baseHandler);
                                        postsList4SameAgeAdapter.setData(posts);
                                        onRefreshFinish();
                                    } else {
                                        // Any other dated value is a load-more page. A null or
                                        // empty page ends loading and turns load-more off until
                                        // onRefresh turns it back on. A non-empty page is appended
                                        // to the list.
                                        if (posts == null || posts.size() < 1) {
                                            binding.refreshLayout.finishLoadMore();
                                            binding.refreshLayout.setEnableLoadMore(false); // 禁用加载状态
                                            ToastUtils.showShort(R.string.loadall); // 提示全部加载
                                        } else {
                                            postsList4SameAgeAdapter.addData(posts);
                                            binding.refreshLayout.finishLoadMore();
                                        }
                                    }
                                }
                            } else if (postsList4SameAgeBeanResource.status == Status.ERROR) {// 列表数据访问失败
                                // A failed load-more, where dated is neither empty nor "-1", keeps
                                // the list and only shows a toast. A failed first load or refresh
                                // shows the error page or the no-network page.
                                onRefreshFinish();
                                if (!TextUtils.isEmpty(postsList4SameAgeViewModel.getDated()) && !"-1".equals(postsList4SameAgeViewModel.getDated())) { //上拉加载情况
                                    binding.refreshLayout.finishLoadMore();
                                    ToastUtils.showShort(R.string.status_net_error); // 网络异常处理 提示网络有问题
                                } else {
                                    if (NetworkUtils.isConnected()) {
                                        showError();
                                    } else {
                                        showNoNet();
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load is started here rather than in onActivityCreated, so it runs when the
        // base class fires its lazy init.
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        binding.refreshLayout.setEnableLoadMore(true);// 加载无数据状态设置为false过，刷新需要设置为true
        // "-1" tells the observer to treat the next response as a refresh.
        postsList4SameAgeViewModel.setDated("-1");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        postsList4SameAgeViewModel.setDated(adapter.get().getDated());
    }

    @Override
    protected PostsListBaseViewModel getViewModel() {
        // Gives the base fragment the same view model instance that the observer in
        // onActivityCreated listens to.
        return postsList4SameAgeViewModel;
    }

    @Override
    public String getListType() {
        return "1";
    }

    @Override
    String getType() {
        return "2";
    }
}
