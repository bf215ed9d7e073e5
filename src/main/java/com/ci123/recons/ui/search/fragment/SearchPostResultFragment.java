/*
 * Shows post search results as a list inside the shared search-result base fragment. onCreateView
 * inflates the binding, creates the adapter and hands them to the base class through
 * injectLoadingLayout, initRecyclerView and addChildren. onActivityCreated gets the view model and
 * forwards each topic emission to dealStatus. The overridden getters expose the binding's views,
 * the adapter and the view model, and they read fields set by those two callbacks.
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
import com.ci123.pregnancy.databinding.ReconsFragmentSearchPostResultBinding;
import com.ci123.recons.ui.search.adapter.RAdapterSearchPostResult;
import com.ci123.recons.ui.search.viewmodel.SearchBaseViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchPostResultViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.PostSearchListBean;

public class SearchPostResultFragment extends SearchBaseFragment {
    private AutoClearedValue<ReconsFragmentSearchPostResultBinding> binding;
    /**
     * Null until onActivityCreated assigns it.
     */
    SearchPostResultViewModel viewModel;

    private AutoClearedValue<RAdapterSearchPostResult> adapter;

    /**
     * The same adapter instance as the one the adapter wrapper holds.
     */
    RAdapterSearchPostResult searchPostResult;

    public static SearchPostResultFragment newInstance() {
        return new SearchPostResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        //noinspection ConstantConditions
        ReconsFragmentSearchPostResultBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.recons_fragment_search_post_result, container, false, dataBindingComponent);
        // The binding is wrapped before injectLoadingLayout, which reads the loading layout
        // through it.
        binding = new AutoClearedValue<>(this, dataBinding);
        injectLoadingLayout(binding.get().loadingLayout);
        // Both adapter fields are set before initRecyclerView and addChildren, so getAdapter
        // already returns this adapter by then.
        searchPostResult = new RAdapterSearchPostResult(this);
        adapter = new AutoClearedValue<>(this, searchPostResult);

        initRecyclerView();
        addChildren();

        // The root is returned as is, whereas the daily-notice and food fragments wrap theirs with
        // createWithState.
        return binding.get().getRoot();
    }

    @NonNull
    @Override
    protected View getHistoryView() {
        return binding.get().loadingLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment through the shared factory, and every getter
        // that returns viewModel depends on this line having run.
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(SearchPostResultViewModel.class);

        viewModel.getTopic().observe(
                this,
                new Observer<Resource<PostSearchListBean>>() {
                    @Override
                    public void onChanged(@Nullable Resource<PostSearchListBean> postSearchListBeanResource) {
                        // dataNull starts true and is cleared only when both the outer and inner
                        // data exist. For example, an emission with data present but data.data
                        // null still passes its status, with null items and hasMore false.
                        boolean dataNull = true;
                        if (postSearchListBeanResource.data != null &&
                                postSearchListBeanResource.data.data != null) {
                            dataNull = false;
                        }

                        dealStatus(
                                postSearchListBeanResource.status,
                                dataNull ? null : postSearchListBeanResource.data.data.items,
                                dataNull ? false : postSearchListBeanResource.data.data.hasMore
                        );
                    }
                });
    }

    @NonNull
    @Override
    protected String getType() {
        // The type key for post results.
        return "post";
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragmentPostContainer;
    }

    @NonNull
    @Override
    protected SearchBaseViewModel getViewModel() {
        // Returns null before onActivityCreated.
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
        // Unwraps the adapter created in onCreateView.
        return adapter.get();
    }
}
