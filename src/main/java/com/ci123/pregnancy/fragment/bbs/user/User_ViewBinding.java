/*
 * Fills the profile page's view fields from its layout and clears them again. One constructor
 * searches the target's window and the other searches a given view. unbind clears every field it
 * set and can run only once.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

/**
 * Binds the profile page's header and tab views by id; each lookup throws when a view is missing or
 * of the wrong type.
 */
public class User_ViewBinding implements Unbinder {
  private User target;

  @UiThread
  public User_ViewBinding(User target) {
    // Uses the window's decor view as the source, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public User_ViewBinding(User target, View source) {
    this.target = target;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    // The pager is bound as a plain ViewPager, so a subclass placed in the layout also passes the
    // type check.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
    target.pregdate = Utils.findRequiredViewAsType(source, R.id.pregdate, "field 'pregdate'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    User target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw IllegalStateException.
    this.target = null;

    // Nulling the fields keeps the target from holding the views after unbinding.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.nickname = null;
    target.city = null;
    target.pregdate = null;
    target.avatar = null;
    target.headLayout = null;
  }
}
