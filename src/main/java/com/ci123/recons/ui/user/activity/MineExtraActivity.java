/*
 * Shows two pages from MineExtraAdapter in a pager, one per tab, and lets Dagger inject the
 * fragments inside them through supportFragmentInjector.
 */
package com.ci123.recons.ui.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityMineExtraBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.adapter.MineExtraAdapter;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * My collections and my likes, one tab each.
 */
public class MineExtraActivity extends BaseActivity<ReconsActivityMineExtraBinding> implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    MineExtraAdapter mineExtraAdapter;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_mine_extra;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        // Uses the injected adapter when there is one; otherwise one is built here, so the pager
        // always gets an adapter.
        if (mineExtraAdapter == null) {
            mineExtraAdapter = new MineExtraAdapter(this);
        }
        getDataBinding().pager.setAdapter(mineExtraAdapter);
        // TabLayout builds one tab per adapter page and names it with that page's title.
        getDataBinding().layoutTab.setupWithViewPager(getDataBinding().pager);
    }

    @Override
    protected void initData() {
    }

    /**
     * Returned to Dagger when a fragment hosted here asks to be injected.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
