/*
 * Lets dagger.android inject a MineHomeFragment. The binding registers this subcomponent's builder
 * under MineHomeFragment.class in the fragment injector map, and injection uses the resulting
 * subcomponent to fill the fragment's fields.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.MineHomeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMineHomeFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module holds abstract bindings only.
      */
     private FragmentBuildersModule_ContributeMineHomeFragment() {
    
  }
  /**
   * Without this map entry, a MineHomeFragment that asks for injection finds no factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(MineHomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineHomeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MineHomeFragmentSubcomponent extends AndroidInjector<MineHomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MineHomeFragment> {}
  }
}
