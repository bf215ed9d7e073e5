/*
 * Shows question search results as a list inside the shared search-result base fragment.
 * onCreateView builds the binding and an adapter from the container's context, lets the base class
 * set up the recycler view, then adds a divider decoration. onActivityCreated gets the view model
 * and forwards each questions emission to dealStatus. The overridden getters give the base class
 * the views, adapter and view model that these callbacks set.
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
import com.ci123.pregnancy.databinding.ReconsFragmentSearchQuestionResultBinding;
import com.ci123.pregnancy.fragment.bbs.DividerItemDecoration;
import com.ci123.recons.ui.search.adapter.RAdapterSearchQuestionResult;
import com.ci123.recons.ui.search.viewmodel.SearchBaseViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchQuestionResultViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.SearchQuestionBean;

public class SearchQuestionResultFragment extends SearchBaseFragment {
    private AutoClearedValue<ReconsFragmentSearchQuestionResultBinding> binding;

    /**
     * Null until onActivityCreated assigns it, so getViewModel returns null before that.
     */
    SearchQuestionResultViewModel mViewModel;

    /**
     * Unlike the other result fragments, no separate field keeps the adapter, so only this wrapper
     * holds it.
     */
    private AutoClearedValue<RAdapterSearchQuestionResult> adapter;

    public static SearchQuestionResultFragment newInstance() {
        return new SearchQuestionResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReconsFragmentSearchQuestionResultBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.recons_fragment_search_question_result, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        injectLoadingLayout(binding.get().loadingLayout);

        // The adapter takes the container's context rather than the fragment itself.
        adapter = new AutoClearedValue<>(this, new RAdapterSearchQuestionResult(container.getContext()));

        initRecyclerView();
        // The divider is added after initRecyclerView, on the same recycler view that
        // getRecyclerView returns.
        binding.get().rvPostsLists.addItemDecoration(new DividerItemDecoration(1,
                true, null, getResources().getDrawable(R.drawable.listdivider)));
        addChildren();
        // The root is returned as is, without createWithState.
        return binding.get().getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment through the shared factory.
        mViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(SearchQuestionResultViewModel.class);

        mViewModel.getQuestions().observe(this, new Observer<Resource<SearchQuestionBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SearchQuestionBean> searchQuestionBeanResource) {
                // dataNull is also true for a null resource, besides a null outer or inner data.
                // In every dataNull case the items go out as null and hasMore as false.
                boolean dataNull = (searchQuestionBeanResource == null ||
                        searchQuestionBeanResource.data == null || searchQuestionBeanResource.data.data == null);

                // A missing outer or inner data counts as no data. The cast needs the payload to be
                // SearchQuestionData.
                dealStatus(
                        searchQuestionBeanResource.status,
                        dataNull ? null
                                : searchQuestionBeanResource.data.data.items,
                        dataNull ? false
                                : searchQuestionBeanResource.data.data.hasMore
                );
            }
        });
    }

    @NonNull
    @Override
    protected String getType() {
        // The type key for question results.
        return "question";
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragmentQuestionContainer;
    }

    @NonNull
    @Override
    protected SearchBaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
        // The list view id is rvPostsLists here too, as in the other result layouts.
        return binding.get().rvPostsLists;
    }

    @NonNull
    @Override
    protected View getHistoryView() {
        return binding.get().loadingLayout;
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
