/*
 * Finds ShowAlbum's photo view in a root view and stores it in the activity's iv_photo field.
 * unbind sets that field back to null. Binding must run on the UI thread after the layout is in
 * place, and unbind works only once.
 */
package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import uk.co.senab.photoview.PhotoView;

/**
 * Binds ShowAlbum's views for ButterKnife. Every view listed here is required and must exist in the layout.
 */
public class ShowAlbum_ViewBinding implements Unbinder {
  private ShowAlbum target;

  @UiThread
  public ShowAlbum_ViewBinding(ShowAlbum target) {
    // Searches the activity's whole window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowAlbum_ViewBinding(ShowAlbum target, View source) {
    this.target = target;

    // Throws if R.id.iv_photo is missing or is not a PhotoView; the quoted field name is used in
    // that error.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAlbum target = this.target;
    // A second unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_photo = null;
  }
}
