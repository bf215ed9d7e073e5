/*
 * Builds ContractionActivityRecordViewModel objects for Dagger from a provider of
 * KotlinRepository. The provider is captured by create or the constructor and resolved only inside
 * get, which constructs a fresh view model per call. Both get and create pass through PatchProxy
 * first, and a supported result replaces the normal construction.
 */
package com.ci123.kotlin.ui.record;

import com.ci123.kotlin.repositiory.KotlinRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractionActivityRecordViewModel_Factory implements Factory<ContractionActivityRecordViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stored as a provider so the repository lookup is deferred until a view model is actually
     * requested.
     */
    private final Provider<KotlinRepository> kotlinRepositoryProvider;

    public ContractionActivityRecordViewModel_Factory(Provider<KotlinRepository> provider) {
        this.kotlinRepositoryProvider = provider;
    }

    public ContractionActivityRecordViewModel get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1464, new Class[0], ContractionActivityRecordViewModel.class);
        if (proxy.isSupported) {
            return (ContractionActivityRecordViewModel) proxy.result;
        }
        // Each call creates a new view model, so any reuse across screens or configuration changes
        // depends on how callers hold it.
        return new ContractionActivityRecordViewModel(this.kotlinRepositoryProvider.get());
    }

    public static ContractionActivityRecordViewModel_Factory create(Provider<KotlinRepository> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1465, new Class[]{Provider.class}, ContractionActivityRecordViewModel_Factory.class);
        if (proxy.isSupported) {
            return (ContractionActivityRecordViewModel_Factory) proxy.result;
        }
        return new ContractionActivityRecordViewModel_Factory(provider);
    }
}
