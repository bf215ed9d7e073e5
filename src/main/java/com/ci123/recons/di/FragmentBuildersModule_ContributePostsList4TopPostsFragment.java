/*
 * Makes PostsList4TopPostsFragment injectable through Dagger's Android support. The module
 * declares a child subcomponent and puts that subcomponent's builder into the map of fragment
 * injector factories, under the fragment's class. A component that includes this module can then
 * look up the builder, build the subcomponent and inject the fragment's members.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePostsList4TopPostsFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FragmentBuildersModule_ContributePostsList4TopPostsFragment() {}

  /**
   * The key is the concrete class, so only an instance whose runtime class is exactly
   * PostsList4TopPostsFragment is routed to this factory. A subclass finds no entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(PostsList4TopPostsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PostsList4TopPostsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PostsList4TopPostsFragmentSubcomponent extends AndroidInjector<PostsList4TopPostsFragment>  {

    /**
     * Before building, the builder takes the fragment as its seed instance, which makes the
     * fragment itself a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PostsList4TopPostsFragment>  {}
  }
}
