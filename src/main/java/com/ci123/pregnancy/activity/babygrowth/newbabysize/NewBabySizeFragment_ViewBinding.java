/*
 * Binds the toolbar, the ViewPager and the blurView image of the baby size screen from the source
 * view into the fragment by id. unbind sets those fields to null again. Each view must exist in
 * the source with the stated type, or the constructor throws.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;

/**
 * Binds the views of NewBabySizeFragment.
 */
public class NewBabySizeFragment_ViewBinding implements Unbinder {
  private NewBabySizeFragment target;

  @UiThread
  public NewBabySizeFragment_ViewBinding(NewBabySizeFragment target, View source) {
    this.target = target;

    // The layout id is toolbar while the field is mtoolbar; the quoted name refers to the field in
    // error messages.
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", Toolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBabySizeFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolbar = null;
    target.viewPager = null;
    target.blurView = null;
  }
}
