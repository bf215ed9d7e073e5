/*
 * Connects SexChoiceDialog's fields and click handlers to its views. It fills the two RadioGroup
 * fields, which must exist, and routes clicks on the cancel and confirm views, if present, to
 * clear() and confirm() through debouncing listeners that suppress rapid repeated clicks. unbind()
 * clears the fields and listeners and may run only once.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class SexChoiceDialog_ViewBinding implements Unbinder {
  private SexChoiceDialog target;

  private View cancelView;
  private View confirmView;

  @UiThread
  public SexChoiceDialog_ViewBinding(SexChoiceDialog target) {
    // Uses the window's decor view, so this must run after setContentView, as
    // SexChoiceDialog.onCreate() does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexChoiceDialog_ViewBinding(final SexChoiceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RadioGroup.
    target.sexType = Utils.findRequiredViewAsType(source, R.id.sex_type, "field 'sexType'", RadioGroup.class);
    target.sexPosture = Utils.findRequiredViewAsType(source, R.id.sex_posture, "field 'sexPosture'", RadioGroup.class);
    View view;
    view = source.findViewById(R.id.cancel);
    if (view != null) {
      // Kept so that unbind() can remove its listener.
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clear();
        }
      });
    }
    view = source.findViewById(R.id.confirm);
    if (view != null) {
      confirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirm();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SexChoiceDialog target = this.target;
    // A second unbind() throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sexType = null;
    target.sexPosture = null;

    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
    if (confirmView != null) {
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
  }
}
