/*
 * Registers InventoryFragment for Dagger's Android injection. The module declares a child
 * subcomponent and binds its builder into the fragment injector-factory map under
 * InventoryFragment.class. When an InventoryFragment is injected, that factory builds the
 * subcomponent, seeded with the fragment, and fills its members.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.InventoryFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent.class)
public abstract class InventoryFragmentBuilderModule_ContributeInventoryFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private InventoryFragmentBuilderModule_ContributeInventoryFragment() {}

  /**
   * Any component holding another InventoryFragment key in the same map, such as one that also
   * installs InventoryFragmentBuilderModule, would get a duplicate-key error.
   */
  @Binds
  @IntoMap
  @FragmentKey(InventoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(InventoryFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own and resolves from its parent's bindings.
   */
  @Subcomponent
  public interface InventoryFragmentSubcomponent extends AndroidInjector<InventoryFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<InventoryFragment>  {}
  }
}
