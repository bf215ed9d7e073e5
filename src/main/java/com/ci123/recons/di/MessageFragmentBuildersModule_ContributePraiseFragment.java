/*
 * Wires PraiseFragment into Dagger's Android injection. A child subcomponent is declared, and its
 * builder is bound into the fragment injector-factory map under PraiseFragment.class. The
 * including component uses that entry to build the subcomponent and inject the fragment.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.PraiseFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.class)
public abstract class MessageFragmentBuildersModule_ContributePraiseFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor keeps this declaration-only class from being instantiated.
   */
  private MessageFragmentBuildersModule_ContributePraiseFragment() {}

  /**
   * Each injection pulls a new builder, so each PraiseFragment instance gets its own subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(PraiseFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PraiseFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PraiseFragmentSubcomponent extends AndroidInjector<PraiseFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PraiseFragment>  {}
  }
}
