/*
 * Registers the dialog CheckSuccessDialog for dagger.android injection through the support
 * Fragment factory map instead of the activity map. It declares a subcomponent for the dialog and
 * binds that subcomponent's builder under the dialog's class.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.class)
public abstract class CiActivityModule_ContributeCheckSuccessDialog {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeCheckSuccessDialog() {}


  /**
   * FragmentKey and the bound support Fragment type must match, since the entry goes into the map
   * of support Fragment factories.
   */
  @Binds
  @IntoMap
  @FragmentKey(CheckSuccessDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CheckSuccessDialogSubcomponent.Builder builder);

  @Subcomponent()
  public interface CheckSuccessDialogSubcomponent extends AndroidInjector<CheckSuccessDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CheckSuccessDialog> {}
  }
}
