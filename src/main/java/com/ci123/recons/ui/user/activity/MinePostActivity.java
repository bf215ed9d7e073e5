/*
 * Shows the user's tabbed lists from MinePostAdapter and lays a GestureImageOverlay over them for
 * full-screen pictures. The public methods only pass calls on to the overlay: the fragments'
 * picture transition reads its view, reports each animation position, and sets the animator and
 * the UniComment being shown. A back press closes an open picture before it leaves the screen.
 */
package com.ci123.recons.ui.user.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivityMinePostBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.adapter.MinePostAdapter;
import com.ci123.recons.vo.unicomment.UniComment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * My posts, replies, comments and pictures, one tab each. A tapped picture opens full screen over
 * the tabs.
 */
public class MinePostActivity extends BaseActivity<ReconsActivityMinePostBinding> implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    MinePostAdapter minePostAdapter;

    private GestureImageOverlay overlay;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_mine_post;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        if (minePostAdapter == null) {
            minePostAdapter = new MinePostAdapter(this);
        }
        // Keeps every tab's page alive, not only the visible one, so switching tabs does not
        // rebuild a list; it needs the adapter, so it comes after the null check.
        getDataBinding().pager.setOffscreenPageLimit(minePostAdapter.getCount());
        getDataBinding().pager.setAdapter(minePostAdapter);
        getDataBinding().layoutTab.setupWithViewPager(getDataBinding().pager);
        // Built after super.onCreate has bound the page layout, so addContentView puts the black
        // overlay above the tabs.
        overlay = new GestureImageOverlay(this);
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
     * The first back press shrinks an open picture. The screen closes only when overlay.back
     * returns false, which happens when there is no animator or the picture is already leaving.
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
