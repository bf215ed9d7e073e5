/*
 * Shows the same-city posts list, which is a header holding a top list followed by a paged list of
 * posts, with pull-to-refresh and load-more from the refresh layout. The fragment never reads
 * posts itself. It writes a cursor into the view model with setDated, and the observer registered
 * in onActivityCreated reads that cursor back through getDated to decide whether a response
 * replaces the list, refreshes the header or appends a page. Loading starts lazily: onLazyInitView
 * calls initData, whose autoRefresh leads to onRefresh and the "-1" cursor. The base class
 * supplies the binding, the header field, the scroll helpers and click handling.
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
import com.ci123.recons.ui.community.adapter.PostsListTop4SameCityAdapter;
import com.ci123.recons.ui.community.viewmodel.PostsList4SameCityViewModel;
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

public class PostsList4SameCityFragment extends PostsListBaseFragment {

    public static PostsList4SameCityFragment create() {
        return new PostsList4SameCityFragment();
    }

    private PostsList4SameCityViewModel postsList4SameCityViewModel;
    /**
     * Wraps the same adapter as postsList4SameCityAdapter in an AutoClearedValue tied to this
     * fragment; onLoadMore reads the paging cursor through it.
     */
    private AutoClearedValue<PostsListAdapter> adapter;
    /**
     * Adapter for the header's top list, handed to DynamicViewHelper each time the header is built
     * or rebound.
     */
    PostsListTop4SameCityAdapter postsListTop4SameCityAdapter;

    PostsListAdapter postsList4SameCityAdapter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rvPostsLists.setLayoutManager(layoutManager);
        postsListTop4SameCityAdapter = new PostsListTop4SameCityAdapter(this);
        postsList4SameCityAdapter = new PostsListAdapter();
        adapter = new AutoClearedValue<>(this, postsList4SameCityAdapter);
        binding.rvPostsLists.setAdapter(postsList4SameCityAdapter);
        // The view model is scoped to this fragment and made by the shared factory, so its
        // response stream and cursor belong to this fragment rather than to its view.
        postsList4SameCityViewModel = ViewModelProviders.of(this,
                CommunityViewModelFactory.INSTANCE)
                .get(PostsList4SameCityViewModel.class);
        // Runs again when the view is recreated: the observer of the earlier view goes first, so each
        // response is handled once.
        postsList4SameCityViewModel.getPostsListBean().removeObservers(this);
        postsList4SameCityViewModel.getPostsListBean().observe(this,
                new Observer<Resource<PostsListBean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<PostsListBean> postsList4SameAgeBeanResource) {
                        // A null resource is ignored, and so is any status other than SUCCESS or
                        // ERROR.
                        if (postsList4SameAgeBeanResource != null) {
                            if (postsList4SameAgeBeanResource.status == Status.SUCCESS) {
                                if (postsList4SameAgeBeanResource.data != null) {
                                    final List<PTopic> posts = postsList4SameAgeBeanResource.data.
                                            topics;
                                    // The header is built only on the first successful response,
                                    // by passing null so the helper creates a new binding. The
                                    // item click handler and the scroll listener on the header's
                                    // rv_top_list are wired in the same step, so they are attached
                                    // once. That listener finishes the alignment that
                                    // smoothMoveToPosition in the base class starts.
                                    if (headViewDataBinding == null){
                                        headViewDataBinding = DynamicViewHelper.
                                                getPostsListHeadView(null,getActivity(),postsList4SameAgeBeanResource.data,postsListTop4SameCityAdapter,baseHandler);
                                        if (headViewDataBinding.getRoot().findViewById(R.id.rv_top_list) != null){
                                            ((RecyclerView)headViewDataBinding.getRoot().findViewById(R.id.rv_top_list)).addOnScrollListener(new PostsListBaseFragment.RecyclerViewListener());
                                        }
                                        postsList4SameCityAdapter.setHeadBinding(headViewDataBinding);
                                        postsList4SameCityAdapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener<PTopic>(){
                                            @Override
                                            public void onItemClick(BaseHolder<PTopic> holder, PTopic data) {
                                                itemClickHandler(data);
                                            }
                                        });
                                    }
                                    // Cursor cases: empty means no cursor has been set yet, so the
                                    // page replaces the list. "-1" is the value onRefresh writes,
                                    // so the header is rebound to the new data and the list is
                                    // replaced. Any other value means a load-more page.
                                    if (TextUtils.isEmpty(postsList4SameCityViewModel.getDated())){
                                        postsList4SameCityAdapter.setData(posts);
                                        onRefreshFinish();
                                    }else if (postsList4SameCityViewModel.getDated().equals("-1")){

                                        // Passing the existing binding makes the helper refill
                                        // that header with the refreshed data instead of creating
                                        // a second one.
                                        DynamicViewHelper.getPostsListHeadView((ReconsPostsListTopBinding) headViewDataBinding,getActivity(),postsList4SameAgeBeanResource.data,postsListTop4SameCityAdapter,baseHandler);

                                        postsList4SameCityAdapter.setData(posts);
                                        onRefreshFinish();
                                    }else{
                                        // An empty page marks the end of the list: load-more stays
                                        // off until the next onRefresh turns it back on, and a
                                        // toast says everything is loaded.
                                        if (posts.size() < 1){
                                            binding.refreshLayout.finishLoadMore();
                                            binding.refreshLayout.setEnableLoadMore(false);
                                            ToastUtils.showShort(R.string.loadall);
                                        }else{
                                            postsList4SameCityAdapter.addData(posts);
                                            binding.refreshLayout.finishLoadMore();
                                        }
                                    }

                                }
                            } else if (postsList4SameAgeBeanResource.status == Status.ERROR) {
                                // Any error first stops a running refresh, which onRefreshFinish
                                // skips when none is running.
                                onRefreshFinish();
                                // A failed load-more keeps the loaded posts on screen and only
                                // shows a toast. A failed first load or refresh switches the
                                // content to the error view, or to the no-network view when there
                                // is no connection.
                                if (!TextUtils.isEmpty(postsList4SameCityViewModel.getDated()) && !"-1".equals(postsList4SameCityViewModel.getDated())){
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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
    }

    @Override
    protected void initData() {
        // autoRefresh puts the layout into its refreshing state, which calls onRefresh, so the
        // first request takes the same "-1" path as a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Turns load-more back on in case an empty page switched it off.
        binding.refreshLayout.setEnableLoadMore(true);
        postsList4SameCityViewModel.setDated("-1");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Hands the view model the cursor that the list adapter reports. The observer treats any
        // value other than empty or "-1" as a page to append.
        postsList4SameCityViewModel.setDated(adapter.get().getDated());
    }

    @Override
    protected PostsListBaseViewModel getViewModel() {
        return postsList4SameCityViewModel;
    }

    @Override
    String getType() {
        // Read by the base class for analytics: "3" selects the location entry event and is sent
        // as the "type" of the article click event.
        return "3";
    }

    @Override
    public String getListType() {
        return "2";
    }
}
