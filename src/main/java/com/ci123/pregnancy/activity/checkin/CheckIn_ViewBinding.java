/*
 * Connects CheckIn's annotated fields and listeners to views under a given root, and tears them
 * down again. The constructor looks up each required view by id and fails if any is missing or has
 * the wrong type. It then attaches listeners that forward events to the activity's switch handler,
 * lottery click and optional back click. Views that carry listeners are kept in fields, so unbind
 * can remove those listeners and null every field; unbind may run only once.
 */
package com.ci123.pregnancy.activity.checkin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.view.FixedGridView;
import com.ci123.pregnancy.view.FixedListView;
import com.kyleduo.switchbutton.SwitchButton;

public class CheckIn_ViewBinding implements Unbinder {
  private CheckIn target;

  private View remindView;

  private View bingoView;

  private View backView;

  @UiThread
  public CheckIn_ViewBinding(CheckIn target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckIn_ViewBinding(final CheckIn target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.xAppToolBar = Utils.findRequiredViewAsType(source, R.id.xAppToolBar, "field 'xAppToolBar'", Toolbar.class);
    target.totalcheck = Utils.findRequiredViewAsType(source, R.id.totalcheck, "field 'totalcheck'", AppTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", AppTextView.class);
    // The switch is found as a plain view first, so one reference is cast for the field, kept in
    // remindView and given the listener.
    view = Utils.findRequiredView(source, R.id.remind, "field 'remind'");
    target.remind = Utils.castView(view, R.id.remind, "field 'remind'", SwitchButton.class);
    remindView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Every checked change reaches target.onCheckedChanged unless the switch is set with
        // setCheckedNoEvent.
        target.onCheckedChanged(p0, p1);
      }
    });
    target.perfect = Utils.findRequiredViewAsType(source, R.id.perfect, "field 'perfect'", AppImageView.class);
    target.fixedGridView = Utils.findRequiredViewAsType(source, R.id.fixedGridView, "field 'fixedGridView'", FixedGridView.class);
    target.fixedListView = Utils.findRequiredViewAsType(source, R.id.fixedListView, "field 'fixedListView'", FixedListView.class);
    target.ruleslayout = Utils.findRequiredViewAsType(source, R.id.ruleslayout, "field 'ruleslayout'", LinearLayout.class);
    target.checkdate = Utils.findRequiredViewAsType(source, R.id.checkdate, "field 'checkdate'", AppTextView.class);
    target.monthcheck = Utils.findRequiredViewAsType(source, R.id.monthcheck, "field 'monthcheck'", AppTextView.class);
    target.narratageView = Utils.findRequiredViewAsType(source, R.id.narratage, "field 'narratageView'", AppTextView.class);
    view = Utils.findRequiredView(source, R.id.bingo, "field 'bingo'");
    target.bingo = Utils.castView(view, R.id.bingo, "field 'bingo'", AppTextView.class);
    bingoView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap opens the lottery page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bingo();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.head = Utils.findRequiredView(source, R.id.head, "field 'head'");
    // back is optional, so a plain findViewById is used and the listener is attached only when the
    // view exists.
    view = source.findViewById(R.id.back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckIn target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.xAppToolBar = null;
    target.totalcheck = null;
    target.time = null;
    target.remind = null;
    target.perfect = null;
    target.fixedGridView = null;
    target.fixedListView = null;
    target.ruleslayout = null;
    target.checkdate = null;
    target.monthcheck = null;
    target.narratageView = null;
    target.bingo = null;
    target.nestedScrollView = null;
    target.head = null;

    ((CompoundButton) remindView).setOnCheckedChangeListener(null);
    remindView = null;
    bingoView.setOnClickListener(null);
    bingoView = null;
    // backView is null when the layout had no back view, so it is cleared only when it was bound.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
