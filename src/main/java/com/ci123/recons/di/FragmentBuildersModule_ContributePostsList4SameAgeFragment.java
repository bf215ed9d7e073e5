/*
 * Lets dagger.android inject a PostsList4SameAgeFragment. The binding registers this
 * subcomponent's builder in the support fragment injector map keyed by the fragment class, and the
 * subcomponent built from it performs the member injection.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePostsList4SameAgeFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module holds only abstract declarations.
      */
     private FragmentBuildersModule_ContributePostsList4SameAgeFragment() {
    
  }
  @Binds
  @IntoMap
  @FragmentKey(PostsList4SameAgeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PostsList4SameAgeFragmentSubcomponent.Builder builder);

  /**
   * Installs no modules, so the subcomponent reuses bindings from its parent component for the
   * fragment's fields.
   */
  @Subcomponent
  public interface PostsList4SameAgeFragmentSubcomponent extends AndroidInjector<PostsList4SameAgeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostsList4SameAgeFragment> {}
  }
}
