/*
 * Binds the toolbar and the ViewPager of the 3D baby screen from the source view into the
 * fragment, and sets both fields to null again in unbind. Both views must exist with the stated
 * types.
 */
package com.ci123.pregnancy.activity.babygrowth.threed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;

/**
 * Binds the views of ThreeDBabyFragment.
 */
public class ThreeDBabyFragment_ViewBinding implements Unbinder {
  private ThreeDBabyFragment target;

  @UiThread
  public ThreeDBabyFragment_ViewBinding(ThreeDBabyFragment target, View source) {
    this.target = target;

    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", Toolbar.class);
    // The id is viewpager in lower case while the field is mViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeDBabyFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolbar = null;
    target.mViewPager = null;
  }
}
