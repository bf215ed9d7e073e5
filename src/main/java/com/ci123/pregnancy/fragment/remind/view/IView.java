/*
 * This is the lifecycle contract for section views: attach with a host and data, refresh with new
 * data, create the view, and detach.
 */
package com.ci123.pregnancy.fragment.remind.view;

import android.support.v4.app.Fragment;

/**
 * View的生命周期
 */

public interface IView <T>{
    void onAttach(Fragment host,T t);

    void refresh(T t);

    void createContentView();

    void onDetach();
}
