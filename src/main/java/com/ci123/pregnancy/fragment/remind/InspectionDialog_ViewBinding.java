/*
 * Binds an InspectionDialog's views and click handlers to the layout, and later releases them. The
 * constructor finds each view under the source view and stores it in the dialog's fields. It
 * attaches debouncing click listeners that call the dialog's handler methods, and keeps its own
 * references to the clicked views so unbind can remove those listeners. Views looked up with
 * findRequiredView must exist in the layout, while six clickable views are optional and are wired
 * only when present. unbind is called once, after which the dialog's bound fields are null.
 */
package com.ci123.pregnancy.fragment.remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class InspectionDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, and a null here means the bindings were
   * already released.
   */
  private InspectionDialog target;

  /**
   * Each View field below holds a clicked view so unbind can remove its listener; the last six
   * stay null when their optional view is not in the layout.
   */
  private View txtCompleteTimeView;

  private View dateChecktimeView;

  private View timelayoutdateView;

  private View checkdelayView;

  private View datepreviousView;

  private View checkdoneView;

  private View timepreviousView;

  private View timeconfirmView;

  private View dateconfirmView;

  private View txtCompleteCancelView;

  private View txtCompleteConfirmView;

  @UiThread
  public InspectionDialog_ViewBinding(InspectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionDialog_ViewBinding(final InspectionDialog target, View source) {
    this.target = target;

    target.checklayout = Utils.findRequiredView(source, R.id.checklayout, "field 'checklayout'");
    target.timelayout = Utils.findRequiredView(source, R.id.timelayout, "field 'timelayout'");
    target.datelayout = Utils.findRequiredView(source, R.id.datelayout, "field 'datelayout'");
    target.dategroup = Utils.findRequiredViewAsType(source, R.id.dategroup, "field 'dategroup'", RadioGroup.class);
    target.rl_complete_time = Utils.findRequiredView(source, R.id.rlayout_complete_time, "field 'rl_complete_time'");
    // view is reused for each clickable lookup: castView type-checks it into the dialog field, and
    // it is also kept in this binding's own field for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.txt_complete_time, "field 'txt_complete_time'");
    target.txt_complete_time = Utils.castView(view, R.id.txt_complete_time, "field 'txt_complete_time'", TextView.class);
    txtCompleteTimeView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txtCompleteTime();
      }
    });
    target.inspectionitem = Utils.findRequiredViewAsType(source, R.id.inspectionitem, "field 'inspectionitem'", TextView.class);
    target.inspectiontime = Utils.findRequiredViewAsType(source, R.id.inspectiontime, "field 'inspectiontime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.datechecktime, "field 'datechecktime'");
    target.datechecktime = Utils.castView(view, R.id.datechecktime, "field 'datechecktime'", TextView.class);
    dateChecktimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datechecktime();
      }
    });
    target.datepregnancy = Utils.findRequiredViewAsType(source, R.id.datepregnancy, "field 'datepregnancy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.timelayoutdate, "field 'timelayoutdate'");
    target.timelayoutdate = Utils.castView(view, R.id.timelayoutdate, "field 'timelayoutdate'", TextView.class);
    timelayoutdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timelayoutdate();
      }
    });
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.decorView = Utils.findRequiredViewAsType(source, R.id.decorView, "field 'decorView'", ViewGroup.class);
    // checkdelay and dateprevious are plain View fields on the dialog, so they are assigned
    // without a castView type check.
    view = Utils.findRequiredView(source, R.id.checkdelay, "field 'checkdelay'");
    target.checkdelay = view;
    checkdelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkdelay();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateprevious, "field 'dateprevious'");
    target.dateprevious = view;
    datepreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dateprevious();
      }
    });
    // From here the views are optional: findViewById may return null, and then no listener is set
    // and the binding field stays null, which unbind checks for.
    view = source.findViewById(R.id.checkdone);
    if (view != null) {
      checkdoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.checkdone();
        }
      });
    }
    view = source.findViewById(R.id.timeprevious);
    if (view != null) {
      timepreviousView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeprevious();
        }
      });
    }
    view = source.findViewById(R.id.timeconfirm);
    if (view != null) {
      timeconfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.timeconfirm();
        }
      });
    }
    view = source.findViewById(R.id.dateconfirm);
    if (view != null) {
      dateconfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.dateconfirm();
        }
      });
    }
    view = source.findViewById(R.id.txt_complete_cancel);
    if (view != null) {
      txtCompleteCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.txtCompleteCancel();
        }
      });
    }
    view = source.findViewById(R.id.txt_complete_confirm);
    if (view != null) {
      txtCompleteConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.txtCompleteConfirm();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call hits the check above.
    this.target = null;

    target.checklayout = null;
    target.timelayout = null;
    target.datelayout = null;
    target.dategroup = null;
    target.rl_complete_time = null;
    target.txt_complete_time = null;
    target.inspectionitem = null;
    target.inspectiontime = null;
    target.datechecktime = null;
    target.datepregnancy = null;
    target.timelayoutdate = null;
    target.title1 = null;
    target.title3 = null;
    target.decorView = null;
    target.checkdelay = null;
    target.dateprevious = null;

    // The five required click views were always set by the constructor, so they are used without
    // null checks.
    txtCompleteTimeView.setOnClickListener(null);
    txtCompleteTimeView = null;
    dateChecktimeView.setOnClickListener(null);
    dateChecktimeView = null;
    timelayoutdateView.setOnClickListener(null);
    timelayoutdateView = null;
    checkdelayView.setOnClickListener(null);
    checkdelayView = null;
    datepreviousView.setOnClickListener(null);
    datepreviousView = null;
    // The optional views are null-checked because they are set only when the layout contained
    // them.
    if (checkdoneView != null) {
      checkdoneView.setOnClickListener(null);
      checkdoneView = null;
    }
    if (timepreviousView != null) {
      timepreviousView.setOnClickListener(null);
      timepreviousView = null;
    }
    if (timeconfirmView != null) {
      timeconfirmView.setOnClickListener(null);
      timeconfirmView = null;
    }
    if (dateconfirmView != null) {
      dateconfirmView.setOnClickListener(null);
      dateconfirmView = null;
    }
    if (txtCompleteCancelView != null) {
      txtCompleteCancelView.setOnClickListener(null);
      txtCompleteCancelView = null;
    }
    if (txtCompleteConfirmView != null) {
      txtCompleteConfirmView.setOnClickListener(null);
      txtCompleteConfirmView = null;
    }
  }
}
