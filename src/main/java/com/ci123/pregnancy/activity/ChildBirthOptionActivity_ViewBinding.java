package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

/**
 * Binds ChildBirthOptionActivity's views and listeners for ButterKnife. edd is required; the three click
 * listeners are @Optional, so a missing view is skipped.
 */
public class ChildBirthOptionActivity_ViewBinding implements Unbinder {
  private ChildBirthOptionActivity target;

  private View editView;
  private View calculateView;
  private View saveView;

  @UiThread
  public ChildBirthOptionActivity_ViewBinding(ChildBirthOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildBirthOptionActivity_ViewBinding(final ChildBirthOptionActivity target, View source) {
    this.target = target;

    View view;
    target.edd = Utils.findRequiredViewAsType(source, R.id.edd, "field 'edd'", TextView.class);
    view = source.findViewById(R.id.edit);
    if (view != null) {
      editView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clickEDD();
        }
      });
    }
    view = source.findViewById(R.id.calculate);
    if (view != null) {
      calculateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.calculate();
        }
      });
    }
    view = source.findViewById(R.id.save);
    if (view != null) {
      saveView = view;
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
    ChildBirthOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edd = null;

    if (editView != null) {
      editView.setOnClickListener(null);
      editView = null;
    }
    if (calculateView != null) {
      calculateView.setOnClickListener(null);
      calculateView = null;
    }
    if (saveView != null) {
      saveView.setOnClickListener(null);
      saveView = null;
    }
  }
}
