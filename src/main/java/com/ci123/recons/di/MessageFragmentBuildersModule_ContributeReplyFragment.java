/*
 * Connects ReplyFragment to Dagger's Android injection. A child subcomponent is declared, and a
 * map binding makes its builder the injector factory stored under ReplyFragment.class. The parent
 * component looks that up to build the subcomponent and inject the fragment's members.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.ReplyFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.class)
public abstract class MessageFragmentBuildersModule_ContributeReplyFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MessageFragmentBuildersModule_ContributeReplyFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ReplyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReplyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReplyFragmentSubcomponent extends AndroidInjector<ReplyFragment>  {

    /**
     * The builder receives the ReplyFragment being injected as its seed instance.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<ReplyFragment>  {}
  }
}
