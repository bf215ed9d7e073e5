/*
 * Adds an injector for ExpertFragment to the support-library fragment injector map. The @Binds
 * method stores the subcomponent's Builder under the fragment's class key, and the subcomponent
 * built from it injects the fragment's members.
 */
package com.ci123.kotlin.di;

import android.support.v4.app.Fragment;

import com.ci123.kotlin.ui.expert.ExpertFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 与KotlinFragmentBuildersModule相关生成
 */

@dagger.Module(
    subcomponents = KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.class)
public abstract class KotlinFragmentBuildersModule_ContributeExpertFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor stops this abstract module from being created or subclassed elsewhere.
   */
  private KotlinFragmentBuildersModule_ContributeExpertFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ExpertFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ExpertFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ExpertFragmentSubcomponent extends AndroidInjector<ExpertFragment> {
    /**
     * The Builder receives the fragment instance and builds the subcomponent that the map entry
     * points to.
     */
    @Subcomponent.Builder abstract class Builder extends AndroidInjector.Builder<ExpertFragment> {}
  }
}
