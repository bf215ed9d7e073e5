/*
 * Operations the presenter uses to drive the post list fragment: host access, spinner, adapter,
 * snackbar, empty and error states, and scroll-to-top checks.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

public interface PostFragmentView {

    Fragment getFragment();

    void reFreshSuccess();
    void setAdapter(RecyclerView.Adapter mAdapter);

    void showSnake(int rs);

    void showContent();

    void showNoContent();

    void showError();

    void onCreate();

    void setRefreshing();

    void scrollToTop();

    boolean stuckTop();
}
