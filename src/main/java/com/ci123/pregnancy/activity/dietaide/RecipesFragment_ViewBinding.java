/*
 * Binds RecipesFragment to its layout. The item container is required. The exchange and
 * create-list buttons are wired only when the layout holds them, and their clicks are debounced
 * into target.exchange and target.createlist. unbind drops these references and listeners and may
 * run only once.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class RecipesFragment_ViewBinding implements Unbinder {
  private RecipesFragment target;

  private View viewExchange;

  private View viewCreatelist;

  @UiThread
  public RecipesFragment_ViewBinding(final RecipesFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this container.
    target.itemcontainer = Utils.findRequiredViewAsType(source, R.id.itemcontainer, "field 'itemcontainer'", LinearLayout.class);
    view = source.findViewById(R.id.exchange);
    if (view != null) {
      viewExchange = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.exchange();
        }
      });
    }
    view = source.findViewById(R.id.createlist);
    if (view != null) {
      viewCreatelist = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.createlist();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipesFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemcontainer = null;

    // Only views found at bind time hold listeners, so only those are cleared.
    if (viewExchange != null) {
      viewExchange.setOnClickListener(null);
      viewExchange = null;
    }
    if (viewCreatelist != null) {
      viewCreatelist.setOnClickListener(null);
      viewCreatelist = null;
    }
  }
}
