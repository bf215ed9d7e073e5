/*
 * Finds the views of the baby size card in the given root view by id and stores them in the
 * fragment's fields. unbind sets all of those fields to null again. Each lookup requires the view
 * to exist in the source and to have the stated type; otherwise it throws. The quoted field name
 * is used in that error. After unbind, the fragment keeps no references to these views.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds the views of NewBabySizeCardFragment.
 */
public class NewBabySizeCardFragment_ViewBinding implements Unbinder {
  private NewBabySizeCardFragment target;

  /**
   * Runs on the UI thread and assigns the fields one by one. A failing lookup throws after the
   * earlier fields are already set.
   */
  @UiThread
  public NewBabySizeCardFragment_ViewBinding(NewBabySizeCardFragment target, View source) {
    this.target = target;

    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.cardview = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'cardview'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    // The id and the field are both spelled shotlayouut, so the layout and the fragment have to
    // keep that exact spelling.
    target.shotlayouut = Utils.findRequiredViewAsType(source, R.id.shotlayouut, "field 'shotlayouut'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBabySizeCardFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are dropped; the views themselves are not changed.
    target.size = null;
    target.length = null;
    target.weight = null;
    target.content = null;
    target.cardview = null;
    target.imageView = null;
    target.share = null;
    target.shotlayouut = null;
  }
}
