/*
 * Builds KotlinViewModelFactory instances for Dagger, each from a map that pairs ViewModel classes
 * with providers of ViewModel. create wraps a provider of that map, and get resolves it and passes
 * the map into a new factory. Both steps are first offered to PatchProxy and are skipped when it
 * reports isSupported.
 */
package com.ci123.kotlin.viewmodel;

import android.arch.lifecycle.ViewModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class KotlinViewModelFactory_Factory implements Factory<KotlinViewModelFactory> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This class never calls the inner per-class providers; it only fetches the map and passes it
     * along.
     */
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public KotlinViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.creatorsProvider = provider;
    }

    public KotlinViewModelFactory get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1725, new Class[0], KotlinViewModelFactory.class);
        if (proxy.isSupported) {
            return (KotlinViewModelFactory) proxy.result;
        }
        // The map is fetched on each call, so every new KotlinViewModelFactory receives whatever
        // map the provider returns at that moment.
        return new KotlinViewModelFactory(this.creatorsProvider.get());
    }

    public static KotlinViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1726, new Class[]{Provider.class}, KotlinViewModelFactory_Factory.class);
        if (proxy.isSupported) {
            return (KotlinViewModelFactory_Factory) proxy.result;
        }
        return new KotlinViewModelFactory_Factory(provider);
    }
}
