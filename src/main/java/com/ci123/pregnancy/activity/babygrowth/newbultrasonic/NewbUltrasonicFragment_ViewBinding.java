/*
 * Binds the toolbar, card, picture, ViewPager and blurView of the ultrasound screen from the
 * source view into the fragment by id. unbind sets them to null again. Each view must exist with
 * the stated type, or the constructor throws and names the field.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the views of NewbUltrasonicFragment.
 */
public class NewbUltrasonicFragment_ViewBinding implements Unbinder {
  private NewbUltrasonicFragment target;

  @UiThread
  public NewbUltrasonicFragment_ViewBinding(NewbUltrasonicFragment target, View source) {
    this.target = target;

    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mtoolbar'", Toolbar.class);
    // The id is cardview in lower case while the field is cardView; the quoted string follows the
    // field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The id is blurView while the field is mblurView.
    target.mblurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'mblurView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewbUltrasonicFragment target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtoolbar = null;
    target.cardView = null;
    target.imageView = null;
    target.viewPager = null;
    target.mblurView = null;
  }
}
