/*
 * Makes NotificationFragment injectable through Dagger's Android support. The module names a child
 * subcomponent and binds that subcomponent's builder as the injector factory under
 * NotificationFragment.class. A component including this module resolves the fragment's injected
 * members through that child.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.NotificationFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class MessageFragmentBuildersModule_ContributeNotificationFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MessageFragmentBuildersModule_ContributeNotificationFragment() {}

  /**
   * The lookup uses the fragment's exact runtime class, so a subclass of NotificationFragment
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment>  {

    /**
     * Building the subcomponent needs the fragment as the seed instance, which is then injectable
     * within it.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NotificationFragment>  {}
  }
}
