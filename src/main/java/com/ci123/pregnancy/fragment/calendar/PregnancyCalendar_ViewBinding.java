/*
 * Connects a PregnancyCalendar's layout to its fields and handlers through ButterKnife. The
 * constructor looks up each view in source, assigns it to the target's field and attaches a
 * listener that forwards to a target method, keeping the listened-to view so unbind can detach it.
 * Fifteen views are required, and their lookup fails when one is absent; analysis, pre, next and
 * iv_back are optional and wired only when present. unbind may run once; it nulls every target
 * field and removes every listener it attached.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.view.FixedGridView;
import com.kyleduo.switchbutton.SwitchButton;

public class PregnancyCalendar_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null marks the binding as already
   * released.
   */
  private PregnancyCalendar target;

  /**
   * Each View field keeps one view that received a listener, so unbind can remove it. The four
   * optional ones stay null when their view is absent.
   */
  private View view2131298238;

  private View view2131296912;

  private View view2131297516;

  private View view2131297514;

  private View view2131297747;

  private View view2131296935;

  private View view2131298022;

  private View view2131297642;

  private View view2131296381;

  private View view2131297718;

  private View view2131297583;

  private View view2131297192;

  @UiThread
  public PregnancyCalendar_ViewBinding(final PregnancyCalendar target, View source) {
    this.target = target;

    View view;
    // DebouncingOnClickListener ignores a further click arriving before the previous one has been
    // handled, so a rapid double tap calls target.today() once.
    view = Utils.findRequiredView(source, R.id.today, "field 'today'");
    target.today = Utils.castView(view, R.id.today, "field 'today'", AppImageView.class);
    view2131298238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.today();
      }
    });
    // dateTv only receives a field and no listener, so it is not kept for unbind.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", AppTextView.class);
    view = Utils.findRequiredView(source, R.id.fixedGridView, "field 'fixedGridView'");
    target.fixedGridView = Utils.castView(view, R.id.fixedGridView, "field 'fixedGridView'", FixedGridView.class);
    view2131296912 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.todayDate = Utils.findRequiredViewAsType(source, R.id.today_date, "field 'todayDate'", AppTextView.class);
    target.stageTv = Utils.findRequiredViewAsType(source, R.id.stage_tv, "field 'stageTv'", AppTextView.class);
    // All four switches forward to the same target.onCheckedChanged. It receives the button
    // itself, so one method can serve them all.
    view = Utils.findRequiredView(source, R.id.menstruation_sb, "field 'menstruationSb'");
    target.menstruationSb = Utils.castView(view, R.id.menstruation_sb, "field 'menstruationSb'", SwitchButton.class);
    view2131297516 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.menstruation_go_sb, "field 'menstruationGoSb'");
    target.menstruationGoSb = Utils.castView(view, R.id.menstruation_go_sb, "field 'menstruationGoSb'", SwitchButton.class);
    view2131297514 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.pregnant_sb, "field 'pregnantSb'");
    target.pregnantSb = Utils.castView(view, R.id.pregnant_sb, "field 'pregnantSb'", SwitchButton.class);
    view2131297747 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.folacin_sb, "field 'folacinSb'");
    target.folacinSb = Utils.castView(view, R.id.folacin_sb, "field 'folacinSb'", SwitchButton.class);
    view2131296935 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The sex and ovulation-paper text views are bound both as fields and as debounced click
    // targets.
    view = Utils.findRequiredView(source, R.id.sex_solution_tv, "field 'sexSolutionTv'");
    target.sexSolutionTv = Utils.castView(view, R.id.sex_solution_tv, "field 'sexSolutionTv'", AppTextView.class);
    view2131298022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sex();
      }
    });
    view = Utils.findRequiredView(source, R.id.ovulation_paper_tv, "field 'ovulationPaperTv'");
    target.ovulationPaperTv = Utils.castView(view, R.id.ovulation_paper_tv, "field 'ovulationPaperTv'", AppTextView.class);
    view2131297642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paper();
      }
    });
    // These four views are display-only: fields are assigned, but no listener is attached.
    target.probProgress = Utils.findRequiredViewAsType(source, R.id.prob_progress, "field 'probProgress'", ProbProgress.class);
    target.llayout_footer = Utils.findRequiredViewAsType(source, R.id.llayout_footer, "field 'llayout_footer'", LinearLayout.class);
    target.rlayout_come = Utils.findRequiredViewAsType(source, R.id.rlayout_come, "field 'rlayout_come'", RelativeLayout.class);
    target.rlayout_go = Utils.findRequiredViewAsType(source, R.id.rlayout_go, "field 'rlayout_go'", RelativeLayout.class);
    // findViewById returns null when the layout lacks the view, so these four stay unwired, and
    // their kept fields stay null, in such layouts.
    view = source.findViewById(R.id.analysis);
    if (view != null) {
      view2131296381 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.analysis();
        }
      });
    }
    view = source.findViewById(R.id.pre);
    if (view != null) {
      view2131297718 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pre();
        }
      });
    }
    view = source.findViewById(R.id.next);
    if (view != null) {
      view2131297583 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.next();
        }
      });
    }
    view = source.findViewById(R.id.iv_back);
    if (view != null) {
      view2131297192 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnancyCalendar target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the target holding no view references after unbind.
    target.today = null;
    target.dateTv = null;
    target.fixedGridView = null;
    target.todayDate = null;
    target.stageTv = null;
    target.menstruationSb = null;
    target.menstruationGoSb = null;
    target.pregnantSb = null;
    target.folacinSb = null;
    target.sexSolutionTv = null;
    target.ovulationPaperTv = null;
    target.probProgress = null;
    target.llayout_footer = null;
    target.rlayout_come = null;
    target.rlayout_go = null;

    // The required views are detached without null checks, because the constructor could only have
    // succeeded if each was found.
    view2131298238.setOnClickListener(null);
    view2131298238 = null;
    ((AdapterView<?>) view2131296912).setOnItemClickListener(null);
    view2131296912 = null;
    ((CompoundButton) view2131297516).setOnCheckedChangeListener(null);
    view2131297516 = null;
    ((CompoundButton) view2131297514).setOnCheckedChangeListener(null);
    view2131297514 = null;
    ((CompoundButton) view2131297747).setOnCheckedChangeListener(null);
    view2131297747 = null;
    ((CompoundButton) view2131296935).setOnCheckedChangeListener(null);
    view2131296935 = null;
    view2131298022.setOnClickListener(null);
    view2131298022 = null;
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
    // The optional views are checked first, since they were kept only when present in the layout.
    if (view2131296381 != null) {
      view2131296381.setOnClickListener(null);
      view2131296381 = null;
    }
    if (view2131297718 != null) {
      view2131297718.setOnClickListener(null);
      view2131297718 = null;
    }
    if (view2131297583 != null) {
      view2131297583.setOnClickListener(null);
      view2131297583 = null;
    }
    if (view2131297192 != null) {
      view2131297192.setOnClickListener(null);
      view2131297192 = null;
    }
  }
}
