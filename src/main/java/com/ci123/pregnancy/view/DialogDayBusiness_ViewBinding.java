/*
 * Attaches a DialogDayBusiness to its views. The constructor looks up the required image view and
 * the optional close and click views, sending their taps to the dialog's close() and click().
 * unbind() reverses every step and may run only once.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class DialogDayBusiness_ViewBinding implements Unbinder {
  private DialogDayBusiness target;

  private View view2131296566;

  private View view2131296549;

  @UiThread
  public DialogDayBusiness_ViewBinding(DialogDayBusiness target) {
    // Uses the dialog window's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDayBusiness_ViewBinding(final DialogDayBusiness target, View source) {
    this.target = target;

    View view;
    // Throws with the field description if the layout lacks this view.
    target.iv_from_internet = Utils.findRequiredViewAsType(source, R.id.iv_from_internet, "field 'iv_from_internet'", ImageView.class);
    // Optional: when the view is absent no listener is set and the field stays null, which unbind
    // checks.
    view = source.findViewById(R.id.close);
    if (view != null) {
      view2131296566 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.close();
        }
      });
    }
    view = source.findViewById(R.id.click);
    if (view != null) {
      view2131296549 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.click();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDayBusiness target = this.target;
    // A second unbind fails here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_from_internet = null;

    if (view2131296566 != null) {
      view2131296566.setOnClickListener(null);
      view2131296566 = null;
    }
    if (view2131296549 != null) {
      view2131296549.setOnClickListener(null);
      view2131296549 = null;
    }
  }
}
