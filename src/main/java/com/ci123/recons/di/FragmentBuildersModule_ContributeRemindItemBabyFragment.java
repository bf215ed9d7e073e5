/*
 * Registers RemindItemBabyFragment for Dagger's Android injection. The module introduces a child
 * subcomponent, and binds that subcomponent's builder into the fragment injector-factory map under
 * the fragment's class. Looking up that class in the including component's map yields the factory
 * that builds the subcomponent and fills the fragment's injected members.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.RemindItemBabyFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * As a child, the subcomponent inherits every binding of the component that includes this module.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeRemindItemBabyFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FragmentBuildersModule_ContributeRemindItemBabyFragment() {}

  /**
   * Only an exact runtime class of RemindItemBabyFragment matches this key; subclasses need their
   * own entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(RemindItemBabyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RemindItemBabyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RemindItemBabyFragmentSubcomponent extends AndroidInjector<RemindItemBabyFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<RemindItemBabyFragment>  {}
  }
}
