/*
 * Builds a tabbed list of discussions once the tag list arrives. onCreate sets up the toolbar and
 * loading layout and observes the tag view model. initData shows the loading layout and asks for
 * page 1. When the result is active and has at least one tag, a new MmDiscussionFragmentAdapter
 * gets the tags and a pregnancy day, and the tab strip is bound to it; otherwise the error or
 * empty state is shown.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMmDiscussionBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.remind.adapter.MmDiscussionFragmentAdapter;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionTagViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.DiscussionTagBean;
import com.ci123.recons.vo.user.UserController;
import com.weavey.loading.lib.LoadingLayout;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Mothers' discussions: one tab per discussion tag (loaded from the server), each a list of
 * discussions for a pregnancy day: the "position" extra, the day of the home page it was opened
 * from (the current pregnancy day without it).
 */
public class MmDiscussionActivity extends BaseActivity<ActivityMmDiscussionBinding> implements HasSupportFragmentInjector {

    /**
     * Returned by supportFragmentInjector so the fragments of the tag pages can be injected from
     * this activity.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private MmDiscussionTagViewModel tagViewModel;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected int layoutId() {
        return R.layout.activity_mm_discussion;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getDataBinding().getRoot();
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.mm_discussion);
        initToolBar(toolbar);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        injectLoadingLayout((LoadingLayout) root.findViewById(R.id.loading_layout));

        tagViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MmDiscussionTagViewModel.class);
        tagViewModel.getLiveData().observe(this, new Observer<Resource<DiscussionTagBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DiscussionTagBean> resource) {
                // Loading states are skipped, leaving the loading layout from initData in place.
                if (resource == null || resource.status == Status.LOADING) {
                    return;
                }
                // There are three outcomes. An active result with tags builds the pages. An ERROR
                // status shows the error layout. Anything else, such as an inactive non-error
                // result or a result with a null or empty tag list, shows the empty layout.
                if (BaseBean.isActive(resource) && resource.data.data.items != null && !resource.data.data.items.isEmpty()) {
                    showSuccess();
                    // Each qualifying result builds a fresh adapter, replacing the pages of any
                    // earlier one. The day is the "position" extra, or the current pregnancy day
                    // when the extra is absent.
                    viewPager.setAdapter(new MmDiscussionFragmentAdapter(getSupportFragmentManager(),
                            resource.data.data.items, getIntent().getIntExtra("position", UserController.instance().getPregDay())));
                    // Bound after setAdapter so the tabs take their titles from the new adapter.
                    tabLayout.setupWithViewPager(viewPager);
                } else if (resource.status == Status.ERROR) {
                    showError();
                } else {
                    showEmpty();
                }
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        // The loading layout goes first; the observer's final result swaps it for content, an
        // error or the empty state.
        showLoading();
        tagViewModel.setPage(1);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
