package com.ci123.pregnancy.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

/**
 * Binds the Register views (all optional) and the login click, and clears them again on unbind.
 */
public class Register_ViewBinding implements Unbinder {
  private Register target;

  private View loginView;

  @UiThread
  public Register_ViewBinding(Register target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Register_ViewBinding(final Register target, View source) {
    this.target = target;

    View view;
    // Optional views: a missing id leaves the field null.
    target.email_edittext = Utils.findOptionalViewAsType(source, R.id.email, "field 'email_edittext'", EditText.class);
    target.password_edittext = Utils.findOptionalViewAsType(source, R.id.password, "field 'password_edittext'", EditText.class);
    target.confirmPassword_edittext = Utils.findOptionalViewAsType(source, R.id.confirmpassword, "field 'confirmPassword_edittext'", EditText.class);
    view = source.findViewById(R.id.login);
    // The click listener is only attached when the login view exists in the layout.
    if (view != null) {
      loginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.login();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    Register target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email_edittext = null;
    target.password_edittext = null;
    target.confirmPassword_edittext = null;

    if (loginView != null) {
      loginView.setOnClickListener(null);
      loginView = null;
    }
  }
}
