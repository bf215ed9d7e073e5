/*
 * Lets dagger.android inject a CirclesListFragment from the support library. The binding puts this
 * subcomponent's builder into the fragment-keyed injector map under CirclesListFragment.class, and
 * that builder creates the subcomponent that sets the fragment's fields.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.community.fragment.CirclesListFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCirclesListFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module only declares bindings.
      */
     private FragmentBuildersModule_ContributeCirclesListFragment() {
    
  }
  /**
   * FragmentKey comes from the support package, matching the android.support.v4 Fragment used in
   * the factory type.
   */
  @Binds
  @IntoMap
  @FragmentKey(CirclesListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CirclesListFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CirclesListFragmentSubcomponent extends AndroidInjector<CirclesListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CirclesListFragment> {}
  }
}
