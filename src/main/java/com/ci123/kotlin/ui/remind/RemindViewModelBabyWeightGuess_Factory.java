/*
 * Produces RemindViewModelBabyWeightGuess instances for Dagger. A KotlinRepository provider is
 * captured via create or the constructor, and get asks it for a repository and constructs a new
 * view model around it. Each method checks PatchProxy first and returns the proxy result when it
 * is supported.
 */
package com.ci123.kotlin.ui.remind;

import com.ci123.kotlin.repositiory.KotlinRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindViewModelBabyWeightGuess_Factory implements Factory<RemindViewModelBabyWeightGuess> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as a provider so each get call performs its own repository lookup.
     */
    private final Provider<KotlinRepository> kotlinRepositoryProvider;

    public RemindViewModelBabyWeightGuess_Factory(Provider<KotlinRepository> provider) {
        this.kotlinRepositoryProvider = provider;
    }

    public RemindViewModelBabyWeightGuess get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1503, new Class[0], RemindViewModelBabyWeightGuess.class);
        if (proxy.isSupported) {
            return (RemindViewModelBabyWeightGuess) proxy.result;
        }
        // A new view model per call: get is unscoped, so callers receive distinct instances.
        return new RemindViewModelBabyWeightGuess(this.kotlinRepositoryProvider.get());
    }

    public static RemindViewModelBabyWeightGuess_Factory create(Provider<KotlinRepository> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1504, new Class[]{Provider.class}, RemindViewModelBabyWeightGuess_Factory.class);
        if (proxy.isSupported) {
            return (RemindViewModelBabyWeightGuess_Factory) proxy.result;
        }
        return new RemindViewModelBabyWeightGuess_Factory(provider);
    }
}
