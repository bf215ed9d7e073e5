/*
 * Binds the picture, the text, the share icon and the shotlayouut container of the ultrasound card
 * from the source view into the fragment. unbind sets them to null again. Each view must exist
 * with the stated type, or the constructor throws with the quoted field name.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the views of NewBUltrasonicCardFragment.
 */
public class NewBUltrasonicCardFragment_ViewBinding implements Unbinder {
  private NewBUltrasonicCardFragment target;

  @UiThread
  public NewBUltrasonicCardFragment_ViewBinding(NewBUltrasonicCardFragment target, View source) {
    this.target = target;

    // The picture view must be a RoundedImageView, not just an ImageView, or this lookup throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.shotlayouut = Utils.findRequiredViewAsType(source, R.id.shotlayouut, "field 'shotlayouut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBUltrasonicCardFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.content = null;
    target.share = null;
    target.shotlayouut = null;
  }
}
