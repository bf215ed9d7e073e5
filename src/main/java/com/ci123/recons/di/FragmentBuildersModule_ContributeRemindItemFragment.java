/*
 * Makes RemindItemFragment injectable via Dagger's Android support. The module declares a child
 * subcomponent whose builder, through a map binding, becomes the injector factory stored under the
 * fragment's class. The component that installs this module uses that factory when the fragment
 * asks to be injected.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.RemindItemFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRemindItemFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FragmentBuildersModule_ContributeRemindItemFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RemindItemFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RemindItemFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RemindItemFragmentSubcomponent extends AndroidInjector<RemindItemFragment>  {

    /**
     * The seed instance given to this builder is the fragment being injected.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<RemindItemFragment>  {}
  }
}
