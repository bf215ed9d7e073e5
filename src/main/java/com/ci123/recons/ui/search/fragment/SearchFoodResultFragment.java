/*
 * Shows food search results as a list inside the shared search-result base fragment, with the same
 * setup as the other result fragments: onCreateView builds the binding and adapter, and
 * onActivityCreated feeds view-model emissions into dealStatus. Its extra step is a task report
 * through UserController on emissions that carry data. It also casts the response's inner data to
 * FoodSearchData before reading items and hasMore.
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
import com.ci123.pb.ActivityCardType;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentSearchFoodResultBinding;
import com.ci123.recons.ui.search.adapter.RAdapterSearchFoodResult;
import com.ci123.recons.ui.search.viewmodel.SearchBaseViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchFoodResultViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.FoodSearchData;
import com.ci123.recons.vo.search.SearchResponse;
import com.ci123.recons.vo.user.UserController;

public class SearchFoodResultFragment extends SearchBaseFragment {
    private AutoClearedValue<ReconsFragmentSearchFoodResultBinding> binding;
    /**
     * Assigned in onActivityCreated, so getViewModel returns null before that.
     */
    SearchFoodResultViewModel viewModel;
    private AutoClearedValue<RAdapterSearchFoodResult> adapter;

    public SearchFoodResultFragment() {
    }

    /**
     * The same instance as the one the adapter wrapper holds.
     */
    RAdapterSearchFoodResult searchFoodResult;
    public static SearchFoodResultFragment newInstance() {
        return new SearchFoodResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        //noinspection ConstantConditions
        ReconsFragmentSearchFoodResultBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.recons_fragment_search_food_result, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        // The adapter and binding are both set before initRecyclerView and addChildren, so
        // getAdapter and getRecyclerView already return values by the time those calls run.
        searchFoodResult = new RAdapterSearchFoodResult(this);
        injectLoadingLayout(binding.get().loadingLayout);
        adapter = new AutoClearedValue<>(this, searchFoodResult);
        initRecyclerView();
        addChildren();
        // The root is wrapped by createWithState, as in the daily-notice fragment, whereas the
        // post and question fragments return theirs directly.
        return createWithState(inflater, binding.get().getRoot());
    }

    @NonNull
    @Override
    protected View getHistoryView() {
        return binding.get().loadingLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment through the shared factory.
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(SearchFoodResultViewModel.class);

        viewModel.getFoods().observe(
                this,
                new Observer<Resource<SearchResponse>>() {
                    @Override
                    public void onChanged(@Nullable Resource<SearchResponse> foodSearchListBeanResource) {
                        // No data means the outer or the inner data is null. In that case
                        // dealStatus gets the status alone, with null items and false hasMore, and
                        // no task is reported.
                        boolean dataNull = (foodSearchListBeanResource.data == null ||
                                foodSearchListBeanResource.data.data == null);

                        // The task report sits in the data branch, so it runs on every emission
                        // that carries data, not once per search. An emission with null data never
                        // reports.
                        if (dataNull) {
                            dealStatus(
                                    foodSearchListBeanResource.status,
                                    null,
                                    false
                            );
                        } else {
                            // report the food-search task
                            UserController.instance().postTaskId(ActivityCardType.TYPE_SEARCH_FOOD);

                            // SearchResponse's inner data is read as FoodSearchData, so any other
                            // payload type would throw ClassCastException here, before dealStatus
                            // runs.
                            FoodSearchData data = (FoodSearchData) foodSearchListBeanResource.data.data;
                            dealStatus(
                                    foodSearchListBeanResource.status,
                                    data.items,
                                    data.hasMore
                            );
                        }
                    }
                });
    }

    @NonNull
    @Override
    protected String getType() {
        // The type key for this tab is "product", not a food-named string, so any code that
        // matches on it must use this value.
        return "product";
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragmentFoodContainer;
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
