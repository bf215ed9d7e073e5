/*
 * Wires RemindBabyFragment into Dagger's Android injection. The module names a child subcomponent
 * and binds that subcomponent's builder as the injector factory for the fragment's class. Member
 * injection for that fragment then resolves from whichever component includes the module.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.RemindBabyFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRemindBabyFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FragmentBuildersModule_ContributeRemindBabyFragment() {}

  /**
   * The map is keyed by fragment class, so two bindings for RemindBabyFragment in one component's
   * map would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @FragmentKey(RemindBabyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RemindBabyFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules of its own, so it can use only the parent component's
   * bindings plus the seeded fragment.
   */
  @Subcomponent
  public interface RemindBabyFragmentSubcomponent extends AndroidInjector<RemindBabyFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<RemindBabyFragment>  {}
  }
}
