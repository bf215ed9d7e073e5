/*
 * Shows the signed-in user's own home page. The layout is bound to UserController.instance(), so
 * no request is made here, and the tabs come from PersonalHomeAdapter. A GestureImageOverlay shows
 * tapped pictures full screen; the public methods pass the fragments' transition calls on to it,
 * and a back press closes an open picture before the screen.
 */
package com.ci123.recons.ui.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityPersonalHomeBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.adapter.PersonalHomeAdapter;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.user.UserController;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The signed-in user's own home page: picture, name, stage, place and hospital, and the user's posts in tabs. A tapped picture opens full screen over the page.
 */
public class PersonalHomeActivity extends BaseActivity<ReconsActivityPersonalHomeBinding> implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    PersonalHomeAdapter personalHomeAdapter;

    private GestureImageOverlay overlay;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_personal_home;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        // Built here when Dagger did not inject one.
        if (personalHomeAdapter == null) {
            personalHomeAdapter = new PersonalHomeAdapter(this);
        }
        getDataBinding().pager.setAdapter(personalHomeAdapter);
        getDataBinding().layoutTab.setupWithViewPager(getDataBinding().pager);
        // Created after the page layout is bound, so its view sits on top of the page.
        overlay = new GestureImageOverlay(this);
        // The layout reads the user's fields straight from UserController.instance().
        getDataBinding().setUser(UserController.instance());
    }

    @Override
    protected void initData() {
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
     * A back press shrinks an open picture first; super runs only when overlay.back returns false.
     */
    @Override
    public void onBackPressedSupport() {
        if (overlay.back()) {
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * Gives Dagger the injector for the fragments hosted here.
     */
    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
