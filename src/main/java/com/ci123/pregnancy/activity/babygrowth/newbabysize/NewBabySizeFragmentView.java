/*
 * Callbacks the presenter uses to drive the pager screen: adapter, title, blurred background,
 * today menu item, page jumps and the hosting fragment.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public interface NewBabySizeFragmentView {

    void setAdapter(PagerAdapter mAdapter);

    void updateTitle(String title);

    String getTitle();

    void updateBackground(String img);

    void updateMenu(int position);

    void setCurrentItem(int position);

    Fragment getFragment();
}
