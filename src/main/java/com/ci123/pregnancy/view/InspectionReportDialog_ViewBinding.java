/*
 * Connects an InspectionReportDialog to its layout. content must exist, while camera and album are
 * bound only when present and forward taps to camera() and album(). The stored view references let
 * unbind() remove those listeners and drop the dialog.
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

/**
 * Binds the views of InspectionReportDialog and routes their clicks to its methods.
 */
public class InspectionReportDialog_ViewBinding implements Unbinder {
  private InspectionReportDialog target;

  /**
   * Null when the layout has no camera view, so unbind skips it.
   */
  private View cameraView;

  private View albumView;

  @UiThread
  public InspectionReportDialog_ViewBinding(InspectionReportDialog target) {
    // The decor view of the dialog's window is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionReportDialog_ViewBinding(final InspectionReportDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = source.findViewById(R.id.camera);
    if (view != null) {
      cameraView = view;
      // Debounced, so a quick double tap does not call camera() twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.camera();
        }
      });
    }
    view = source.findViewById(R.id.album);
    if (view != null) {
      albumView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.album();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any later unbind throw instead of repeating.
    this.target = null;

    target.content = null;

    if (cameraView != null) {
      cameraView.setOnClickListener(null);
      cameraView = null;
    }
    if (albumView != null) {
      albumView.setOnClickListener(null);
      albumView = null;
    }
  }
}
