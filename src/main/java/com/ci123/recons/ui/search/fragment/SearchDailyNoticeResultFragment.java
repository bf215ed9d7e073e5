/*
 * Shows daily-notice search results as a list inside the shared search-result base fragment.
 * onCreateView inflates the layout, wraps the binding and adapter in AutoClearedValue, and hands
 * the loading layout, recycler view, footer and adapter to the base class through the overridden
 * getters. onActivityCreated then gets the view model and forwards each Resource emission to
 * dealStatus as a status, an item list and a has-more flag. The getters read fields set in those
 * two callbacks, so they depend on both having run.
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
import com.ci123.pregnancy.databinding.ReconsFragmentSearchDailyResultBinding;
import com.ci123.recons.ui.search.adapter.RAdapterSearchDailyNoticeResult;
import com.ci123.recons.ui.search.viewmodel.SearchBaseViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchDailyNoticeResultViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.DailyNoticeListBean;

public class SearchDailyNoticeResultFragment extends SearchBaseFragment {
    /**
     * Both binding and adapter are read only through get(), each from a wrapper bound to this
     * fragment.
     */
    private AutoClearedValue<ReconsFragmentSearchDailyResultBinding> binding;
    /**
     * Null until onActivityCreated assigns it, so getViewModel returns null before then.
     */
    SearchDailyNoticeResultViewModel viewModel;

    private AutoClearedValue<RAdapterSearchDailyNoticeResult> adapter;

    public SearchDailyNoticeResultFragment() {
    }

    public static SearchDailyNoticeResultFragment newInstance() {
        return new SearchDailyNoticeResultFragment();
    }

    /**
     * The same adapter instance that the adapter wrapper holds, set in onCreateView.
     */
    RAdapterSearchDailyNoticeResult searchResult;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        //noinspection ConstantConditions
        ReconsFragmentSearchDailyResultBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.recons_fragment_search_daily_result, container, false, dataBindingComponent);
        // The binding is wrapped first because injectLoadingLayout and every getter below reach
        // views through binding.get().
        binding = new AutoClearedValue<>(this, dataBinding);
        injectLoadingLayout(binding.get().loadingLayout);

        // getAdapter and getRecyclerView read the adapter and binding fields, so both are set
        // before initRecyclerView and addChildren run.
        searchResult = new RAdapterSearchDailyNoticeResult(this);
        adapter = new AutoClearedValue<>(this, searchResult);
        initRecyclerView();
        addChildren();
        // The root is passed through createWithState with the inflater, whereas the post and
        // question fragments return their root directly.
        return createWithState(inflater, binding.get().getRoot());
    }

    @NonNull
    @Override
    protected View getHistoryView() {
        // The loading layout serves as both the injected loading view and the history view.
        return binding.get().loadingLayout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is built by the shared factory and scoped to this fragment.
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(SearchDailyNoticeResultViewModel.class);

        viewModel.getDailyNoticeLiveData().observe(
                this,
                (Observer<Resource<DailyNoticeListBean>>) dailySearchListBeanResource -> {
                    // A null outer data or a null inner data both count as no data. For example,
                    // an emission whose data is null still passes its status, with null items and
                    // hasMore false, so dealStatus sees every status.
                    boolean dataNonNull = !(dailySearchListBeanResource.data == null ||
                            dailySearchListBeanResource.data.data == null);

                    dealStatus(
                            dailySearchListBeanResource.status,
                            !dataNonNull ? null : dailySearchListBeanResource.data.data.items,
                            !dataNonNull ? false : dailySearchListBeanResource.data.data.hasMore
                    );
                });
    }

    @NonNull
    @Override
    protected String getType() {
        // The type key this fragment reports to the base class.
        return "daily_notice";
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragmentDailyContainer;
    }

    @NonNull
    @Override
    protected SearchBaseViewModel getViewModel() {
        // Returns null if called before onActivityCreated, despite @NonNull.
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
