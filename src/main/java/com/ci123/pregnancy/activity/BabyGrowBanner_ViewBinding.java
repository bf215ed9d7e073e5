/*
 * Connects BabyGrowBanner's annotated view fields to the views of its layout and later disconnects
 * them. The two-argument constructor looks up each id under the given root, checks its type and
 * assigns the field. The one-argument form uses the activity window's decor view as that root.
 * unbind drops the target, then nulls every field, and succeeds only once.
 */
package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ci123.common.scrollview.ExtendedHorizontalScrollView;
import com.ci123.pregnancy.R;

public class BabyGrowBanner_ViewBinding   implements Unbinder{
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private BabyGrowBanner target;

  @UiThread
  public BabyGrowBanner_ViewBinding(BabyGrowBanner target) {
    // The decor view is the window's top view, so it contains everything set by setContentView;
    // this must run after the layout is set.
    this(target, target.getWindow()
                       .getDecorView());
  }

  @UiThread
  public BabyGrowBanner_ViewBinding(BabyGrowBanner target, View source) {
    this.target = target;
    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type, so a layout mismatch shows up here rather than as a later null.
    target.baby_grow_banner = Utils.findRequiredViewAsType(source, R.id.baby_grow_banner, "field 'baby_grow_banner'", ImageView.class);
    target.scrollcontainer = Utils.findRequiredViewAsType(source, R.id.scrollcontainer,
                                                          "field 'scrollcontainer'", ViewGroup.class);
    target.statecontainer = Utils.findRequiredViewAsType(source, R.id.statecontainer,
                                                         "field 'statecontainer'", ViewGroup.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'",
                                                    ViewGroup.class);
    target.stage_1 = Utils.findRequiredViewAsType(source, R.id.stage_1, "field 'stage_1'", TextView.class);
    target.stage_2 = Utils.findRequiredViewAsType(source, R.id.stage_2, "field 'stage_2'", TextView.class);
    target.stage_3 = Utils.findRequiredViewAsType(source, R.id.stage_3, "field 'stage_3'", TextView.class);
    target.indexofweek = Utils.findRequiredViewAsType(source, R.id.indexofweek, "field 'indexofweek'",
                                                      TextView.class);
    target.valueofweek = Utils.findRequiredViewAsType(source, R.id.valueofweek, "field 'valueofweek'",
                                                      TextView.class);
    target.text_container = Utils.findRequiredViewAsType(source, R.id.text_container,
                                                         "field 'text_container'", LinearLayout.class);
    target.scroller = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'scroller'",
                                                   ExtendedHorizontalScrollView.class);
    target.indicatorlayout = Utils.findRequiredViewAsType(source, R.id.indicatorlayout,
                                                          "field 'indicatorlayout'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BabyGrowBanner target = this.target;
    // A second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binder stops holding the
    // activity.
    this.target = null;

    target.baby_grow_banner = null;
    target.scrollcontainer = null;
    target.statecontainer = null;
    target.container = null;
    target.stage_1 = null;
    target.stage_2 = null;
    target.stage_3 = null;
    target.indexofweek = null;
    target.valueofweek = null;
    target.text_container = null;
    target.scroller = null;
    target.indicatorlayout = null;

  }
}
