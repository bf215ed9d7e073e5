/*
 * Lets dagger.android inject a CommunityHomeFragment. The fragment-keyed injector map links
 * CommunityHomeFragment.class to this subcomponent's builder, and the subcomponent it builds
 * injects the fragment.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.community.CommunityHomeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCommunityHomeFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation of this declaration-only module.
      */
     private FragmentBuildersModule_ContributeCommunityHomeFragment() {
    
  }
  @Binds
  @IntoMap
  @FragmentKey(CommunityHomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CommunityHomeFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent installs no modules, so the fragment receives only bindings reachable from
   * its parent component.
   */
  @Subcomponent
  public interface CommunityHomeFragmentSubcomponent extends AndroidInjector<CommunityHomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunityHomeFragment> {}
  }
}
