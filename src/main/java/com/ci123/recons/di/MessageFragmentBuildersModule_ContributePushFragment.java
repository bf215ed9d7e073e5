/*
 * Registers PushFragment for Dagger's Android injection. The module declares a child subcomponent
 * and binds its builder as the injector factory under PushFragment.class in the fragment map. The
 * component installing this module injects the fragment through that factory.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.PushFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.class)
public abstract class MessageFragmentBuildersModule_ContributePushFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MessageFragmentBuildersModule_ContributePushFragment() {}

  /**
   * A second entry keyed by PushFragment.class in the same component's map would be a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @FragmentKey(PushFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PushFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent inherits all parent bindings and adds only the seeded fragment.
   */
  @Subcomponent
  public interface PushFragmentSubcomponent extends AndroidInjector<PushFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<PushFragment>  {}
  }
}
