/*
 * Shows another user's home page. A view model loads the user named by the "user_id" extra, and
 * its observer binds the result into the layout; the tabs come from OtherHomeAdapter, and a
 * GestureImageOverlay shows tapped pictures full screen. The overlay methods only pass calls on,
 * and a back press closes an open picture first. The order in onCreate matters: the view model and
 * its observer must exist before initData passes the user id.
 */
package com.ci123.recons.ui.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityOtherHomeBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.adapter.OtherHomeAdapter;
import com.ci123.recons.vo.unicomment.UniComment;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;

import com.ci123.recons.ui.user.viewmodel.OtherHomeViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.local.OtherHomeBean;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * A user's home page (extra "user_id"): the user's picture, name, stage, place and hospital, and the user's posts in tabs. A tapped picture opens full screen over the page.
 */
public class OtherHomeActivity extends BaseActivity<ReconsActivityOtherHomeBinding> implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    OtherHomeAdapter otherHomeAdapter;

    private OtherHomeViewModel otherHomeViewModel;
    private GestureImageOverlay overlay;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_other_home;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        // Falls back to an adapter built here when none was injected.
        if (otherHomeAdapter == null) {
            otherHomeAdapter = new OtherHomeAdapter(this);
        }
        getDataBinding().pager.setAdapter(otherHomeAdapter);
        getDataBinding().layoutTab.setupWithViewPager(getDataBinding().pager);
        overlay = new GestureImageOverlay(this);
        // Uses the injected factory if BaseActivity holds one, and the shared
        // CommunityViewModelFactory otherwise; the model is scoped to this activity.
        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        otherHomeViewModel = ViewModelProviders.of(this, f).get(OtherHomeViewModel.class);
        otherHomeViewModel.getOtherHomeBean().observe(this, new Observer<Resource<OtherHomeBean>>() {
            @Override
            public void onChanged(@Nullable Resource<OtherHomeBean> resource) {
                // resource.data.data is bound only when BaseBean.isActive accepts the resource;
                // any other update leaves the page as it is.
                if (BaseBean.isActive(resource)) {
                    getDataBinding().setData(resource.data.data);
                    // Applies the new data now rather than on the next frame.
                    getDataBinding().executePendingBindings();
                }
            }
        });
        // Called here, after otherHomeViewModel has been set, because initData uses it.
        initData();
    }

    @Override
    protected void initData() {
        // The extra is passed as it stands; if the intent has no "user_id", this is null.
        otherHomeViewModel.setUserId(getIntent().getStringExtra("user_id"));
    }

    public GestureImageView getGestureImg() {
        return overlay.getGestureImg();
    }

    public void onPositionUpdate(float position, boolean isLeaving) {
        overlay.onPositionUpdate(position, isLeaving);
    }

    public void setUniComment(UniComment uniComment) {
        overlay.setUniComment(uniComment);
    }

    public void setAnimator(ViewsTransitionAnimator<Integer> animator) {
        overlay.setAnimator(animator);
    }

    /**
     * One back press closes an open picture; the screen closes only when overlay.back finds
     * nothing to shrink.
     */
    @Override
    public void onBackPressedSupport() {
        if (overlay.back()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
