/*
 * Binds a ShowReportImageDialog. The zoomable img and the tip text are required, while info,
 * cancle and confirm are optional and forward taps to the methods of the same name. Each optional
 * view that is found is kept in a field so unbind() can detach its listener. unbind() also nulls
 * img and tip on the dialog and then target, allowing only one call.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ci123.pregnancy.R;
import uk.co.senab.photoview.PhotoView;

/**
 * Binds the views of ShowReportImageDialog and routes their clicks to its methods.
 */
public class ShowReportImageDialog_ViewBinding implements Unbinder {
  private ShowReportImageDialog target;

  private View infoView;

  private View cancleView;

  private View confirmView;

  @UiThread
  public ShowReportImageDialog_ViewBinding(ShowReportImageDialog target) {
    // Searches under the decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowReportImageDialog_ViewBinding(final ShowReportImageDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if img is missing or is not a PhotoView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", PhotoView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    view = source.findViewById(R.id.info);
    if (view != null) {
      infoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.info();
        }
      });
    }
    // Absent views are skipped; their fields stay null, and unbind checks for that.
    view = source.findViewById(R.id.cancle);
    if (view != null) {
      cancleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancle();
        }
      });
    }
    view = source.findViewById(R.id.confirm);
    if (view != null) {
      confirmView = view;
      // Debounced, so rapid repeated taps do not run confirm() twice.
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
    ShowReportImageDialog target = this.target;
    // Called twice, this throws because target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tip = null;

    if (infoView != null) {
      infoView.setOnClickListener(null);
      infoView = null;
    }
    if (cancleView != null) {
      cancleView.setOnClickListener(null);
      cancleView = null;
    }
    if (confirmView != null) {
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
  }
}
