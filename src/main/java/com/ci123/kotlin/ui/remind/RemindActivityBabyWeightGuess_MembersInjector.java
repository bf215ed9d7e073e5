/*
 * Injects a ViewModelProvider.Factory into RemindActivityBabyWeightGuess by writing its factory
 * field. create wraps a provider in a new injector, injectMembers fetches a factory from that
 * provider, and injectFactory stores it. Before doing their own work, create and injectMembers
 * route through PatchProxy, and when isSupported is true the routed result stands and the provider
 * is never asked.
 */
package com.ci123.kotlin.ui.remind;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindActivityBabyWeightGuess_MembersInjector implements MembersInjector<RemindActivityBabyWeightGuess> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Not resolved in the constructor, so a failing or absent binding only shows up when
     * injectMembers runs.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public RemindActivityBabyWeightGuess_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<RemindActivityBabyWeightGuess> create(Provider<ViewModelProvider.Factory> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1499, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new RemindActivityBabyWeightGuess_MembersInjector(provider);
    }

    public void injectMembers(RemindActivityBabyWeightGuess remindActivityBabyWeightGuess) {
        // Only when the proxy is unsupported does the field get set, so a diverted call leaves the
        // activity's factory as it was.
        if (!PatchProxy.proxy(new Object[]{remindActivityBabyWeightGuess}, this, changeQuickRedirect, false, 1500, new Class[]{RemindActivityBabyWeightGuess.class}, Void.TYPE).isSupported) {
            injectFactory(remindActivityBabyWeightGuess, this.factoryProvider.get());
        }
    }

    public static void injectFactory(RemindActivityBabyWeightGuess remindActivityBabyWeightGuess, ViewModelProvider.Factory factory) {
        // Usable on its own to hand the activity a specific factory without an injector, and it
        // overwrites any earlier value.
        remindActivityBabyWeightGuess.factory = factory;
    }
}
