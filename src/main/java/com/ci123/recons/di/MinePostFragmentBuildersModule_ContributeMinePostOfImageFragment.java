/*
 * Makes MinePostOfImageFragment injectable via Dagger's Android support. A child subcomponent is
 * declared, and a map binding makes its builder the injector factory under
 * MinePostOfImageFragment.class. The installing component uses that factory whenever this fragment
 * requests injection.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.class)
public abstract class MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment() {}

  /**
   * A fresh builder is drawn per injection, so each fragment instance has its own subcomponent.
   * Another entry for this class in the same map would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @FragmentKey(MinePostOfImageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MinePostOfImageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MinePostOfImageFragmentSubcomponent extends AndroidInjector<MinePostOfImageFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MinePostOfImageFragment>  {}
  }
}
