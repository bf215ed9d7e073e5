/*
 * Connects RemindHomeFragment to Dagger's Android injection. The module declares a child
 * subcomponent, and a map binding turns that subcomponent's builder into the injector factory
 * stored under the fragment's class. A parent component that includes the module uses that factory
 * to inject the fragment.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRemindHomeFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The class is only a set of declarations for Dagger, and the private constructor keeps it from
   * being instantiated.
   */
  private FragmentBuildersModule_ContributeRemindHomeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RemindHomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RemindHomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RemindHomeFragmentSubcomponent extends AndroidInjector<RemindHomeFragment>  {

    /**
     * Each injection asks the factory for a fresh builder, so every fragment instance gets its own
     * subcomponent seeded with that instance.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<RemindHomeFragment>  {}
  }
}
