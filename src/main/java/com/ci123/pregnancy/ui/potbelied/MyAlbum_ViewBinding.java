package com.ci123.pregnancy.ui.potbelied;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.ui.potbelied.stickygridheaders.StickyGridHeadersGridView;

/**
 * Binds MyAlbum's photo grid and delete button, and the optional click on delete; unbind undoes
 * all of it.
 */
public class MyAlbum_ViewBinding implements Unbinder {
  private MyAlbum target;

  private View viewDelete;

  @UiThread
  public MyAlbum_ViewBinding(MyAlbum target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAlbum_ViewBinding(final MyAlbum target, View source) {
    this.target = target;

    View view;
    target.mStickyGridHeadersGridView = Utils.findRequiredViewAsType(source, R.id.mStickyGridHeadersGridView, "field 'mStickyGridHeadersGridView'", StickyGridHeadersGridView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAlbum target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStickyGridHeadersGridView = null;
    target.delete = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
