/*
 * Binds the chooser's views and click handlers to an ImageChooserDialogFragment. The constructor
 * looks up the required grid and loading layout and routes grid item clicks to target.onItemClick.
 * The back and confirm buttons are optional and wired only if present. unbind reverses all of this
 * and may run only once.
 */
package com.ci123.common.imagechooser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.common.loading.LoadingLayout;
import com.ci123.pregnancy.R;

public class ImageChooserDialogFragment_ViewBinding implements Unbinder {
  private ImageChooserDialogFragment target;

  private View images_gvView;

  private View backView;

  private View confirmView;

  @UiThread
  public ImageChooserDialogFragment_ViewBinding(final ImageChooserDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView fail when the id is missing or the view isn't a GridView, so
    // the layout must contain both.
    view = Utils.findRequiredView(source, R.id.images_gv, "field 'images_gv'");
    target.images_gv = Utils.castView(view, R.id.images_gv, "field 'images_gv'", GridView.class);
    images_gvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.netlayout = Utils.findRequiredViewAsType(source, R.id.netlayout, "field 'netlayout'", LoadingLayout.class);
    // Plain findViewById is used because back is optional; when it returns null, no listener is
    // set and unbind skips it.
    view = source.findViewById(R.id.back);
    if (view != null) {
      backView = view;
      // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
      // can't run back twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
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
    ImageChooserDialogFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.images_gv = null;
    target.netlayout = null;

    ((AdapterView<?>) images_gvView).setOnItemClickListener(null);
    images_gvView = null;
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
    if (confirmView != null) {
      confirmView.setOnClickListener(null);
      confirmView = null;
    }
  }
}
