/*
 * Binds Register's three text fields and its login click, and clears them again in reset. Every
 * lookup is optional, so a field is null when its view is absent. The click handler is attached
 * only when the login view exists.
 */
package com.ci123.pregnancy.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.BaseActivity$$ViewInjector;

public class Register$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Register target, Object source) {
    // Binds the inherited BaseActivity views first so that the superclass fields are set before
    // the subclass fields.
    BaseActivity$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findOptionalView(source, R.id.email);
    target.email_edittext = (EditText) view;
    view = finder.findOptionalView(source, R.id.password);
    target.password_edittext = (EditText) view;
    view = finder.findOptionalView(source, R.id.confirmpassword);
    target.confirmPassword_edittext = (EditText) view;
    view = finder.findOptionalView(source, R.id.login);
    if (view != null) {
      // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls login once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.login();
        }
      });
    }
  }

  public static void reset(Register target) {
    // Clears only the field references; the click listener set on the login view stays attached to
    // it.
    BaseActivity$$ViewInjector.reset(target);

    target.email_edittext = null;
    target.password_edittext = null;
    target.confirmPassword_edittext = null;
  }
}
