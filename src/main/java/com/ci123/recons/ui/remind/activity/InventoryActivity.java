/*
 * Builds a two-tab screen. onCreate lets the base class set up, then calls initData. initData
 * finds the toolbar, pager and tab strip in the bound layout, titles and installs the toolbar, and
 * gives the pager an InventoryPagerAdapter over the support fragment manager. The tab strip is
 * then tied to that pager, so its tabs follow the adapter's pages.
 */
package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityInventoryBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.remind.adapter.InventoryPagerAdapter;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The childbirth shopping list: two tabs, things for the mother and things for the baby, each an
 * InventoryFragment.
 */
public class InventoryActivity extends BaseActivity<ActivityInventoryBinding> implements HasSupportFragmentInjector {

    /**
     * Filled by Dagger and returned by supportFragmentInjector, so fragments hosted here, such as
     * the pager's pages, can be injected from this activity.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Override
    protected int layoutId() {
        return R.layout.activity_inventory;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    protected void initData() {
        View root = getDataBinding().getRoot();
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.inventory);
        initToolBar(toolbar);
        ViewPager viewPager = root.findViewById(R.id.view_pager);
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        // Fixed mode spreads the tabs across the strip's width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.setAdapter(new InventoryPagerAdapter(getSupportFragmentManager()));
        // Must come after setAdapter: the tab strip builds its tabs from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
