/*
 * Backs the contributeAddMilestoneMien entry. It declares a subcomponent that injects
 * AddMilestoneMien and binds that subcomponent's builder into the activity injector map under
 * AddMilestoneMien.class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.AddMilestoneMien;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.class)
public abstract class CiActivityModule_ContributeAddMilestoneMien {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeAddMilestoneMien() {}

  /**
   * Needs no body: the builder extends AndroidInjector.Builder, which is itself an
   * AndroidInjector.Factory, so the builder is stored directly as the map value.
   */
  @Binds
  @IntoMap
  @ActivityKey(AddMilestoneMien.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddMilestoneMienSubcomponent.Builder builder);

  @Subcomponent
  public interface AddMilestoneMienSubcomponent extends AndroidInjector<AddMilestoneMien> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<AddMilestoneMien> {}
  }
}
