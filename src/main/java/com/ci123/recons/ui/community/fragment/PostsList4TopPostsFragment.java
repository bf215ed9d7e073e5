/*
 * Shows the top-posts list, which has the same structure as the same-city list: a header with a
 * top list above a paged list of posts. Every change goes through one view model cursor. onRefresh
 * sets it to "-1", onLoadMore sets it to the adapter's cursor, and the observer reads it back to
 * replace or append items and to rebind the header. Lazy start is onLazyInitView, then initData,
 * then autoRefresh, then onRefresh. Errors either toast (during paging) or show a full error or
 * no-network state.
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
import com.ci123.recons.ui.community.adapter.PostsListTop4TopPostsAdapter;
import com.ci123.recons.ui.community.viewmodel.PostsList4TopPostsViewModel;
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

public class PostsList4TopPostsFragment extends PostsListBaseFragment {

    public static PostsList4TopPostsFragment create() {
        return new PostsList4TopPostsFragment();
    }

    private PostsList4TopPostsViewModel postsList4TopPostsViewModel;
    /**
     * Adapter for the header's top list, passed to DynamicViewHelper whenever the header is built
     * or refreshed.
     */
    PostsListTop4TopPostsAdapter postsListTop4TopPostsAdapter;
    /**
     * Fragment-bound holder of the list adapter, used by onLoadMore to read the next-page cursor.
     */
    private AutoClearedValue<PostsListAdapter> adapter;

    PostsListAdapter postsList4TopPostsAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rvPostsLists.setLayoutManager(layoutManager);
        postsListTop4TopPostsAdapter = new PostsListTop4TopPostsAdapter(this);
        postsList4TopPostsAdapter = new PostsListAdapter();
        adapter = new AutoClearedValue<>(this, postsList4TopPostsAdapter);
        binding.rvPostsLists.setAdapter(postsList4TopPostsAdapter);
        // Scoped to this fragment through the shared community factory, so the cursor and the last
        // response outlive a recreated view.
        postsList4TopPostsViewModel = ViewModelProviders.of(this,
                CommunityViewModelFactory.INSTANCE)
                .get(PostsList4TopPostsViewModel.class);
        // Runs again when the view is recreated: the observer of the earlier view goes first, so each
        // response is handled once.
        postsList4TopPostsViewModel.getPostsListBean().removeObservers(this);
        postsList4TopPostsViewModel.getPostsListBean().observe(this,
                new Observer<Resource<PostsListBean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<PostsListBean> postsList4SameAgeBeanResource) {
                        // Only a non-null resource with status SUCCESS or ERROR does anything; any
                        // other status falls through.
                        if (postsList4SameAgeBeanResource != null) {
                            if (postsList4SameAgeBeanResource.status == Status.SUCCESS) {
                                if (postsList4SameAgeBeanResource.data != null) {
                                    final List<PTopic> posts = postsList4SameAgeBeanResource.data.
                                            topics;
                                    if (headViewDataBinding == null){
                                        // Runs only while headViewDataBinding is null, so the cast
                                        // value passed here is null and the helper builds a new
                                        // header binding.
                                        headViewDataBinding = DynamicViewHelper
                                                .getPostsListHeadView((ReconsPostsListTopBinding) headViewDataBinding, getActivity(),
                                                        postsList4SameAgeBeanResource.data, postsListTop4TopPostsAdapter, baseHandler);
                                        // The result is null-checked before the rv_top_list
                                        // lookup. The scroll listener attached there completes the
                                        // base class's auto-scroll alignment of the top list.
                                        if (headViewDataBinding != null && headViewDataBinding.getRoot().findViewById(R.id.rv_top_list) != null){
                                            ((RecyclerView) headViewDataBinding.getRoot().findViewById(R.id.rv_top_list)).addOnScrollListener(new PostsListBaseFragment.RecyclerViewListener());
                                        }
                                        // The header and click listener are set on the list
                                        // adapter once, together with the header's first build.
                                        postsList4TopPostsAdapter.setHeadBinding(headViewDataBinding);
                                        postsList4TopPostsAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<PTopic>(){
                                            @Override
                                            public void onItemClick(BaseHolder<PTopic> holder, PTopic data) {
                                                itemClickHandler(data);
                                            }
                                        });
                                    }
                                    // An empty cursor means the first load, so the list is
                                    // replaced. "-1" comes from onRefresh, so the header is
                                    // rebound with fresh data and the list is replaced. Any other
                                    // cursor is a next page.
                                    if (TextUtils.isEmpty(postsList4TopPostsViewModel.getDated())){
                                        postsList4TopPostsAdapter.setData(posts);
                                        onRefreshFinish();
                                    }else if (postsList4TopPostsViewModel.getDated().equals("-1")){

                                        // Reuses the existing header binding, so a refresh updates
                                        // the same header view in place.
                                        DynamicViewHelper.getPostsListHeadView((ReconsPostsListTopBinding) headViewDataBinding,getActivity(),postsList4SameAgeBeanResource.data,postsListTop4TopPostsAdapter,baseHandler);

                                        postsList4TopPostsAdapter.setData(posts);
                                        onRefreshFinish();
                                    }else{
                                        // A zero-size page ends paging: load-more is disabled
                                        // until onRefresh re-enables it, and a toast says
                                        // everything is loaded.
                                        if (posts.size() < 1){
                                            binding.refreshLayout.finishLoadMore();
                                            binding.refreshLayout.setEnableLoadMore(false);
                                            ToastUtils.showShort(R.string.loadall);
                                        }else{
                                            postsList4TopPostsAdapter.addData(posts);
                                            binding.refreshLayout.finishLoadMore();
                                        }
                                    }

                                }
                            } else if (postsList4SameAgeBeanResource.status == Status.ERROR) {
                                // The refresh spinner is stopped first. Its helper checks whether
                                // a refresh is running, so this call is harmless after a
                                // load-more.
                                onRefreshFinish();
                                // A paging failure only finishes the load-more and shows a toast,
                                // so the loaded posts stay visible. Failures on the first load or
                                // a refresh show the error view when connected and the no-network
                                // view otherwise.
                                if (!TextUtils.isEmpty(postsList4TopPostsViewModel.getDated()) && !"-1".equals(postsList4TopPostsViewModel.getDated())){
                                    binding.refreshLayout.finishLoadMore();
                                    ToastUtils.showShort(R.string.status_net_error);
                                    return;
                                }
                                if (NetworkUtils.isConnected()){
                                    showError();
                                }else{
                                    showNoNet();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh through the refresh layout's listener, which sets the
        // "-1" cursor for the first request.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Loading waits for this lazy callback rather than onActivityCreated, so the request
        // starts after the view model and observer exist.
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Re-enables load-more that an empty page may have turned off.
        binding.refreshLayout.setEnableLoadMore(true);
        postsList4TopPostsViewModel.setDated("-1");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The adapter reports the cursor for the next page; any value other than empty or "-1"
        // makes the observer append.
        postsList4TopPostsViewModel.setDated(adapter.get().getDated());
    }

    @Override
    protected PostsListBaseViewModel getViewModel() {
        return postsList4TopPostsViewModel;
    }

    @Override
    String getType() {
        // "4" makes the base class send the hot-list event on item clicks, and it is the "type"
        // value of the article event.
        return "4";
    }

    @Override
    public String getListType() {
        return "3";
    }
}
