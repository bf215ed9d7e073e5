/*
 * Hosts the month-by-month diet pages: a ViewPager tied to a TabLayout, whose adapter comes from a
 * presenter built from the intent's "time" and "combine" extras. onCreate shows a loading state.
 * setAdapter then switches to success, installs the adapter and opens the page for the chosen
 * month. Fragments in the pager call currentPosition to learn which page is on screen.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityDietaideBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;

public class DietAide extends BaseActivity<ActivityDietaideBinding> implements DietAideView, TabLayout.OnTabSelectedListener {
    private DietAidePresent mDietAidePresent;

    @Override
    protected int layoutId() {
        return R.layout.activity_dietaide;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);

        injectLoadingLayout(getDataBinding().loadingLayout);

        showLoading();
        // Keeps up to three pages on each side of the current one alive, so neighbouring month
        // fragments are not rebuilt while swiping.
        getDataBinding().pager.setOffscreenPageLimit(3);
        getDataBinding().tabs.setupWithViewPager(getDataBinding().pager);
        getDataBinding().tabs.addOnTabSelectedListener(this);

        mDietAidePresent = new DietAidePresentimpl(this,
                getIntent().getIntExtra("time", 0),
                getIntent().getIntExtra("combine", 0));

        mDietAidePresent.onCreate();
    }

    @Override
    public FragmentActivity gethost() {
        return this;
    }

    @Override
    public void setAdapter(PagerAdapter pagerAdapter) {
        showSuccess();
        int month =  UserController.instance().getPregMonth();
        Uri uri = getIntent().getData();
        // A link's "month" query parameter wins. If it is missing or not a number, parseInt throws
        // NumberFormatException, which is caught, and month keeps the user's pregnancy month.
        // Without a link, the "month" extra is used, defaulting to 1.
        if(uri != null) {
            try {
                    month = Integer.parseInt(uri.getQueryParameter("month"));
                } catch (NumberFormatException e) {
                e.printStackTrace();
                }
            } else {
            month = getIntent().getIntExtra("month",1);
        }
        getDataBinding().pager.setAdapter(pagerAdapter);
        // Months are 1-based and pages 0-based, so month 3 opens page 2.
        getDataBinding().pager.setCurrentItem(month-1);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public int currentPosition() {
        return getDataBinding().pager.getCurrentItem();
    }

}
