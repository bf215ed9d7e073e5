/*
 * Shows article search results on top of SearchBaseFragment. onCreateView inflates the layout,
 * builds the adapter, gets the view model, sets up the recycler view and adds the history and hot
 * child fragments. The observer added in onActivityCreated turns each resource into a call to the
 * base dealStatus. The base then fills, appends to or empties the list.
 */
package com.ci123.recons.ui.search.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchArticleResultBinding;
import com.ci123.recons.ui.search.adapter.RAdapterSearchArticleResult;
import com.ci123.recons.ui.search.viewmodel.SearchArticleResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchBaseViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.ArticleSearchListBean;

public class SearchArticleResultFragment extends SearchBaseFragment {

    private AutoClearedValue<ReconsFragmentSearchArticleResultBinding> binding;

    private AutoClearedValue<RAdapterSearchArticleResult> adapter;

    private SearchArticleResultViewModel viewModel;

    /**
     * The same adapter instance that is wrapped in the adapter field; it is given this fragment
     * when it is built.
     */
    RAdapterSearchArticleResult result;

    public static SearchArticleResultFragment newInstance(){
        return new SearchArticleResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReconsFragmentSearchArticleResultBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_search_article_result, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        result = new RAdapterSearchArticleResult(this);
        adapter = new AutoClearedValue<>(this, result);
        // Got here rather than in onActivityCreated, so getViewModel returns a view model as soon
        // as the view exists.
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(SearchArticleResultViewModel.class);
        initRecyclerView();
        addChildren();
        return createWithState(inflater, binding.get().getRoot());
    }

    @NonNull
    @Override
    protected View getHistoryView() {
        // The result list, which this layout holds without a loading layout around it; the base
        // class shows or hides it for show/hide main-view events.
        return binding.get().rvPostsLists;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removing earlier observers first means that if onActivityCreated runs again on the same
        // fragment, only one observer reacts to each result.
        viewModel.getResourceLiveData().removeObservers(this);
        viewModel.getResourceLiveData().observe(this, new Observer<Resource<ArticleSearchListBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ArticleSearchListBean> articleSearchListBeanResource) {
                // A missing data or data.data counts as failed: dealStatus then gets null items
                // and hasMore false. For a SUCCESS status that ends load more if rows are shown,
                // and shows the empty state otherwise.
                boolean loadFail = articleSearchListBeanResource.data == null || articleSearchListBeanResource.data.data == null;
                dealStatus(articleSearchListBeanResource.status, loadFail ? null : articleSearchListBeanResource.data.data.items, loadFail ? false : articleSearchListBeanResource.data.data.hasMore);
            }
        });
    }

    @NonNull
    @Override
    protected String getType() {
        // Must match SearchMessager.type for the base to accept a query, and is passed to
        // HotFragment as its type.
        return "article";
    }

    @Override
    protected int getFragmentContainerId() {
        // Container that addChildren fills with the history and hot fragments.
        return R.id.fragmentArticleContainer;
    }

    @NonNull
    @Override
    protected SearchBaseViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        return binding.get().rvPostsLists;
    }

    @NonNull
    @Override
    protected View getNestedScrollViewFooter() {
        return binding.get().nestedScrollViewFooter;
    }

    @NonNull
    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter.get();
    }

}
