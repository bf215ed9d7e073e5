/*
 * Connects PaperChoiceDialog's four radio buttons and two optional buttons to the dialog's fields
 * and handlers, and undoes that in unbind. Each radio button is required: it is looked up in the
 * source view, cast to RadioButton, stored in the dialog field and given a checked-change listener
 * that forwards to onCheckedChanged. The cancel and confirm views are optional, and when present
 * they get debounced click listeners that call clear and confirm. References to each view are kept
 * here so unbind can detach the listeners after the dialog fields are nulled.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class PaperChoiceDialog_ViewBinding implements Unbinder {
  private PaperChoiceDialog target;

  private View qiangyangView;
  private View yangxingView;
  private View ruoyangView;
  private View yinxingView;
  private View clearView;
  private View confirmView;

  @UiThread
  public PaperChoiceDialog_ViewBinding(PaperChoiceDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    // PaperChoiceDialog.onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaperChoiceDialog_ViewBinding(final PaperChoiceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // RadioButton. Both messages name the quoted field.
    view = Utils.findRequiredView(source, R.id.qiangyang_shot, "field 'qiangyangShot'");
    target.qiangyangShot = Utils.castView(view, R.id.qiangyang_shot, "field 'qiangyangShot'", RadioButton.class);
    // Kept so unbind can remove this listener later.
    qiangyangView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.yangxing_shot, "field 'yangxingShot'");
    target.yangxingShot = Utils.castView(view, R.id.yangxing_shot, "field 'yangxingShot'", RadioButton.class);
    yangxingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruoyang_shot, "field 'ruoyangShot'");
    target.ruoyangShot = Utils.castView(view, R.id.ruoyang_shot, "field 'ruoyangShot'", RadioButton.class);
    ruoyangView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinxing_shot, "field 'yinxingShot'");
    target.yinxingShot = Utils.castView(view, R.id.yinxing_shot, "field 'yinxingShot'", RadioButton.class);
    yinxingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // Plain findViewById here because the cancel binding is optional. A layout without it binds
    // without error and leaves clearView null.
    view = source.findViewById(R.id.cancel);
    if (view != null) {
      clearView = view;
      // The debouncing listener ignores further clicks until it re-enables itself after the
      // current one, so a fast double tap calls clear once.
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
    PaperChoiceDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The dialog fields are nulled first. Each radio listener is then removed through the
    // reference stored here, which still points at its view.
    target.qiangyangShot = null;
    target.yangxingShot = null;
    target.ruoyangShot = null;
    target.yinxingShot = null;

    ((CompoundButton) qiangyangView).setOnCheckedChangeListener(null);
    qiangyangView = null;
    ((CompoundButton) yangxingView).setOnCheckedChangeListener(null);
    yangxingView = null;
    ((CompoundButton) ruoyangView).setOnCheckedChangeListener(null);
    ruoyangView = null;
    ((CompoundButton) yinxingView).setOnCheckedChangeListener(null);
    yinxingView = null;
    // Optional views are unhooked only if they were found at bind time.
    if (clearView != null) {
      clearView.setOnClickListener(null);
      clearView = null;
    }
    if (confirmView != null) {
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
  }
}
