/*
 * Contract a presenter uses to drive a pager fragment: get the fragment and title, and set its
 * adapter, page, background path, title and menu.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public interface NewbUltrasonicFragmentView {
    Fragment getFragment();
    String getTitle();
    void updateBackground( String path);
    void setCurrentItem(int itme);
    void setAdapter(PagerAdapter adapter);
    void updateTitle(String title);
    void updateMenu(int itme);
}
