/*
 * Lets dagger.android inject a PostsList4SameCityFragment. The fragment-keyed injector map points
 * PostsList4SameCityFragment.class at this subcomponent's builder, and the resulting subcomponent
 * injects the fragment when it asks.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePostsList4SameCityFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module exists only for its binding
      * declarations.
      */
     private FragmentBuildersModule_ContributePostsList4SameCityFragment() {
    
  }
  /**
   * The factory type is bounded by the support Fragment, so this entry joins the support fragment
   * injector map rather than a platform fragment map.
   */
  @Binds
  @IntoMap
  @FragmentKey(PostsList4SameCityFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PostsList4SameCityFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PostsList4SameCityFragmentSubcomponent extends AndroidInjector<PostsList4SameCityFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostsList4SameCityFragment> {}
  }
}
