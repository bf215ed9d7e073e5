/*
 * Binds the six views of the goods search screen from a root view into the matching GoodsSearch
 * fields, and unbind later clears them again. The one-argument constructor passes the window's
 * decor view as the root, so it must run after the activity's content view is set. Each lookup is
 * required, so a missing or wrongly typed view fails at bind time instead of leaving a null field.
 * A binding can be cleared only once.
 */
package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.common.loading.LoadingLayout;
import com.ci123.common.vendor.clearedittext.ClearEditText;
import com.ci123.pregnancy.R;

public class GoodsSearch_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private GoodsSearch target;

  @UiThread
  public GoodsSearch_ViewBinding(GoodsSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearch_ViewBinding(GoodsSearch target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.mNetlayout = Utils.findRequiredViewAsType(source, R.id.mNetlayout, "field 'mNetlayout'", LoadingLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
    target.emptyview = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyview'", TextView.class);
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", ClearEditText.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
    target.xToolbar = Utils.findRequiredViewAsType(source, R.id.xToolbar, "field 'xToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearch target = this.target;
    // A second unbind call fails here and does not touch the activity's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetlayout = null;
    target.mListView = null;
    target.emptyview = null;
    target.clearEditText = null;
    target.swipe_container = null;
    target.xToolbar = null;
  }
}
