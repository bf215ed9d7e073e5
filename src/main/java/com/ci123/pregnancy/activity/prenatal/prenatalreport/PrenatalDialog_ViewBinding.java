/*
 * Looks up PrenatalDialog's web view and title in a view tree and stores them in the dialog's
 * fields, then clears them again on unbind. The one-argument constructor searches the dialog
 * window's decor view.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;

/**
 * Binds the views of PrenatalDialog.
 */
public class PrenatalDialog_ViewBinding implements Unbinder {
  private PrenatalDialog target;

  @UiThread
  public PrenatalDialog_ViewBinding(PrenatalDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrenatalDialog_ViewBinding(PrenatalDialog target, View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is missing or the view has a different
    // type, so the layout has to contain both views.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrenatalDialog target = this.target;
    // unbind may run only once; a second call throws because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.title = null;
  }
}
