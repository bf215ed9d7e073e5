/*
 * Declares Dagger injectors for four message-screen fragments (reply, praise, notification and
 * push) with @ContributesAndroidInjector. Each method yields a child subcomponent and an injector
 * factory keyed by its return type. The methods are never invoked.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.remind.fragment.NotificationFragment;
import com.ci123.recons.ui.remind.fragment.PraiseFragment;
import com.ci123.recons.ui.remind.fragment.PushFragment;
import com.ci123.recons.ui.remind.fragment.ReplyFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MessageFragmentBuildersModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The return type alone picks the fragment class; the method name does not matter to Dagger.
     */
    @ContributesAndroidInjector
    abstract ReplyFragment contributeReplyFragment();

    @ContributesAndroidInjector
    abstract PraiseFragment contributePraiseFragment();

    @ContributesAndroidInjector
    abstract NotificationFragment contributeNotificationFragment();

    @ContributesAndroidInjector
    abstract PushFragment contributePushFragment();

}
