/*
 * Shows course search results on top of SearchBaseFragment, with setup split across the lifecycle.
 * onCreateView only inflates the layout. onViewCreated injects the loading layout, creates the
 * adapter, sets up the list with a divider and adds the history and hot children.
 * onActivityCreated gets the view model and observes its courses, passing each result to
 * dealStatus.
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
import com.ci123.pregnancy.databinding.ReconsFragmentSearchCourseResultBinding;
import com.ci123.pregnancy.fragment.bbs.DividerItemDecoration;
import com.ci123.recons.ui.search.adapter.RAdapterSearchCourseResult;
import com.ci123.recons.ui.search.viewmodel.SearchBaseViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchCourseResultViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.search.SearchCourseBean;

public class SearchCourseResultFragment extends SearchBaseFragment {

    private AutoClearedValue<ReconsFragmentSearchCourseResultBinding> binding;
    /**
     * Assigned in onActivityCreated; getViewModel returns this field, so it is null before then.
     */
    SearchCourseResultViewModel mCourseResultViewModel;
    private AutoClearedValue<RAdapterSearchCourseResult> adapter;

    public static SearchCourseResultFragment newInstance(){
        SearchCourseResultFragment searchPostResultFragment = new SearchCourseResultFragment();
        return searchPostResultFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReconsFragmentSearchCourseResultBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_search_course_result, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        return binding.get().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same loading layout is what getHistoryView returns, so show and hide main-view
        // events toggle the whole loading layout rather than only the list.
        injectLoadingLayout(binding.get().loadingLayout);
        // Created before initRecyclerView, which reads it through getAdapter.
        adapter = new AutoClearedValue<>(this, new RAdapterSearchCourseResult(view.getContext()));
        initRecyclerView();
        // Adds a divider between result rows using the listdivider drawable.
        binding.get().rvPostsLists.addItemDecoration(
                new DividerItemDecoration(
                        1,true,null, getResources().getDrawable(R.drawable.listdivider)));
        addChildren();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mCourseResultViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE)
                .get(SearchCourseResultViewModel.class);
        mCourseResultViewModel.getCourses().observe(this, new Observer<Resource<SearchCourseBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SearchCourseBean> searchQuestionBeanResource) {
                // A null resource is ignored; a missing data or data.data counts as failed.
                if (searchQuestionBeanResource == null) {
                    return;
                }
                boolean loadFail = searchQuestionBeanResource.data == null || searchQuestionBeanResource.data.data == null;
                dealStatus(searchQuestionBeanResource.status, loadFail? null: searchQuestionBeanResource.data.data.items,
                        loadFail?false:searchQuestionBeanResource.data.data.hasMore);
            }
        });
    }



    @NonNull
    @Override
    protected String getType() {
        // Must match SearchMessager.type for queries to reach this list, and is passed to
        // HotFragment as its type.
        return "course";
    }

    @Override
    protected int getFragmentContainerId() {
        // Container that addChildren fills with the history and hot fragments.
        return R.id.fragmentCourseContainer;
    }

    @NonNull
    @Override
    protected SearchBaseViewModel getViewModel() {
        return mCourseResultViewModel;
    }

    @NonNull
    @Override
    protected RecyclerView getRecyclerView() {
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
        return adapter.get();
    }

}
