/*
 * Shows a paged list of community posts for the path and age date given to create, above a header
 * built from the same response. onActivityCreated sets up the adapters, the view model and a
 * PostListPresenter that calls back into loadSuccess, loadFailure or updateRecyclerView, so it
 * must run before any refresh or load-more. The view model's dated value is the paging state they
 * share: empty or "-1" marks a first load or refresh that replaces the list, and any other value
 * is a cursor from the adapter for a load-more whose posts are appended. onRefresh and onLoadMore
 * set that state before asking the presenter for data.
 */
package com.ci123.recons.ui.community.fragment;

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
import com.ci123.recons.ui.community.adapter.PostsListTopGeneralAdapter;
import com.ci123.recons.ui.community.viewmodel.PostsListBaseViewModel;
import com.ci123.recons.ui.community.viewmodel.PostsListViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.postslist.PTopic;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.ci123.recons.vo.user.UserController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class PostsListFragment extends PostsListBaseFragment implements IPostListFragmentContract.IView {



    private PostsListViewModel mPostsListViewModel;

    private PostsListAdapter postsList4SameAgeAdapter;
    private PostsListTopGeneralAdapter mPostsListTopGeneralAdapter;

    /**
     * Path and age date are kept as fragment arguments so they survive re-creation; a null age
     * date is saved as an empty string, so reading "age_date" back later does not give null.
     */
    public static PostsListFragment create(String path, String ageDate) {
        PostsListFragment postsListFragment = new PostsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putString("age_date", ageDate == null ? "" : ageDate);
        postsListFragment.setArguments(bundle);
        return postsListFragment;
    }

    @Override
    protected void initData() {
        // Starts a refresh from code, so the first page is requested through the same refresh path
        // as a pull-down.
        binding.refreshLayout.autoRefresh();
//        refreshLayout自动刷新
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPostsListTopGeneralAdapter = new PostsListTopGeneralAdapter(this);
        postsList4SameAgeAdapter = new PostsListAdapter();
        binding.rvPostsLists.setLayoutManager(layoutManager);
        binding.rvPostsLists.setAdapter(postsList4SameAgeAdapter);
        // The view model is scoped to this fragment; path and age date are copied into it before
        // the presenter is built, because the presenter is given the view model's values, not the
        // arguments.
        mPostsListViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(PostsListViewModel.class);
        mPostsListViewModel.setPath(getArguments().getString("path"));
        mPostsListViewModel.setAgeDate(getArguments().getString("age_date"));
        // The presenter holds this fragment as its view and is stored on the view model, which is
        // where onRefresh and onLoadMore reach it.
        mPostsListViewModel.mIPresenter = new PostListPresenter(this, mPostsListViewModel.getPath(), mPostsListViewModel.getAgeDate());
        UserController.instance().uploadTongChengBao();
    }


    @Override
    public void loadFailure() {
        onRefreshFinish();
        // An empty or "-1" dated means a first load or refresh failed, so a full-page error or
        // no-network state is shown; any other value means a load-more failed, and the list stays
        // with only a toast.
        if (TextUtils.isEmpty(mPostsListViewModel.getDated()) || "-1".equals(mPostsListViewModel.getDated())) {
            if (NetworkUtils.isConnected()) {
                showError();
            } else {
                showNoNet();
            }
        } else {
            binding.refreshLayout.finishLoadMore();
            ToastUtils.showShort(R.string.status_net_error);

        }

    }

    @Override
    public void loadSuccess(PostsListBean postsListBean) {
        if (postsListBean != null) {
            List<PTopic> posts = postsListBean.topics;
            // The header is built only once, on the first non-null response, which also attaches a
            // scroll listener to the header's top list if it has one; later responses reuse this
            // binding.
            if (headViewDataBinding == null) {
                headViewDataBinding = DynamicViewHelper.getPostsListHeadView(null, getActivity(), postsListBean, mPostsListTopGeneralAdapter, baseHandler);
                if (headViewDataBinding!= null && headViewDataBinding.getRoot().findViewById(R.id.rv_top_list) != null) {
                    RecyclerView recyclerView = (RecyclerView) headViewDataBinding.getRoot().findViewById(R.id.rv_top_list);
                    recyclerView.addOnScrollListener(new RecyclerViewListener());
                }
                postsList4SameAgeAdapter.setHeadBinding(headViewDataBinding);
                postsList4SameAgeAdapter.setOnItemClickListener(((holder, data) -> itemClickHandler(data)));
            }

            // Empty dated is a first load, which replaces the list without rebinding the header;
            // "-1" is a refresh, which rebinds the header with the new bean and replaces the list;
            // anything else is a load-more cursor.
            if (TextUtils.isEmpty(mPostsListViewModel.getDated())) {
                postsList4SameAgeAdapter.setData(posts);
                onRefreshFinish();
            } else if (mPostsListViewModel.getDated().equals("-1")) {
                DynamicViewHelper.getPostsListHeadView((ReconsPostsListTopBinding) headViewDataBinding, getActivity(), postsListBean, mPostsListTopGeneralAdapter, baseHandler);
                postsList4SameAgeAdapter.setData(posts);
                onRefreshFinish();
            } else {
                // An empty load-more page is taken as the end of the list: load-more stays off
                // until onRefresh turns it back on.
                if (posts.size() < 1) {
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setEnableLoadMore(false);
                    ToastUtils.showShort(R.string.loadall);
                } else {
                    postsList4SameAgeAdapter.addData(posts);
                    binding.refreshLayout.finishLoadMore();
                }

            }
        }

    }

    /**
     * Handles the header as loadSuccess does, but any non-empty dated value rebinds the header and
     * replaces the list, so this method never appends.
     */
    @Override
    public void updateRecyclerView(PostsListBean postsListBean) {
        if (postsListBean != null) {
            List<PTopic> posts = postsListBean.topics;
            if (headViewDataBinding == null) {
                headViewDataBinding = DynamicViewHelper.getPostsListHeadView(null, getActivity(), postsListBean, mPostsListTopGeneralAdapter, baseHandler);
                if (headViewDataBinding!= null && headViewDataBinding.getRoot().findViewById(R.id.rv_top_list) != null) {
                    RecyclerView recyclerView = (RecyclerView) headViewDataBinding.getRoot().findViewById(R.id.rv_top_list);
                    recyclerView.addOnScrollListener(new RecyclerViewListener());
                }
                postsList4SameAgeAdapter.setHeadBinding(headViewDataBinding);
                postsList4SameAgeAdapter.setOnItemClickListener(((holder, data) -> itemClickHandler(data)));
            }

            if (TextUtils.isEmpty(mPostsListViewModel.getDated())) {
                postsList4SameAgeAdapter.setData(posts);
                onRefreshFinish();
            } else {
                DynamicViewHelper.getPostsListHeadView((ReconsPostsListTopBinding) headViewDataBinding, getActivity(), postsListBean, mPostsListTopGeneralAdapter, baseHandler);
                postsList4SameAgeAdapter.setData(posts);
                onRefreshFinish();
            }
        }

    }


    /////////////懒加载

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Load-more is re-enabled because an earlier empty page may have switched it off; dated is
        // set to "-1" before the presenter is reset and asked for that page, so the reply is
        // handled as a refresh.
        binding.refreshLayout.setEnableLoadMore(true);
        mPostsListViewModel.setDated("-1");
        mPostsListViewModel.mIPresenter.reset();
        mPostsListViewModel.mIPresenter.loadPostList("-1");

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The cursor comes from the adapter's current data; it is stored in the view model first
        // so that loadSuccess and loadFailure treat the reply as a load-more.
        mPostsListViewModel.setDated(postsList4SameAgeAdapter.getDated());
        mPostsListViewModel.mIPresenter.loadPostList(postsList4SameAgeAdapter.getDated());
    }


    @Override
    protected PostsListBaseViewModel getViewModel() {
        return mPostsListViewModel;
    }

    /**
     * Both list-type getters return the same path argument that create stored.
     */
    @Override
    public String getListType() {
        return getArguments().getString("path");
    }

    @Override
    String getType() {
        return getArguments().getString("path");
    }


}
