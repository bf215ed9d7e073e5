/*
 * Supplies ContractionActivityRecordAllViewModel instances to Dagger. create wraps a
 * KotlinRepository provider, and each get resolves that provider and passes the repository into a
 * new view model. Both methods first hand the call to PatchProxy along with the static
 * changeQuickRedirect, and return its result instead of running the body when isSupported is set.
 */
package com.ci123.kotlin.ui.record;

import com.ci123.kotlin.repositiory.KotlinRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractionActivityRecordAllViewModel_Factory implements Factory<ContractionActivityRecordAllViewModel> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept unresolved so the repository is looked up on every get call, not once at construction.
     */
    private final Provider<KotlinRepository> kotlinRepositoryProvider;

    public ContractionActivityRecordAllViewModel_Factory(Provider<KotlinRepository> provider) {
        this.kotlinRepositoryProvider = provider;
    }

    public ContractionActivityRecordAllViewModel get() {
        // An empty argument array is passed, so a diverted get must produce the view model by
        // itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1454, new Class[0], ContractionActivityRecordAllViewModel.class);
        if (proxy.isSupported) {
            return (ContractionActivityRecordAllViewModel) proxy.result;
        }
        // Nothing is cached here: two get calls yield two distinct view models, each built with
        // whatever repository the provider returns at that moment.
        return new ContractionActivityRecordAllViewModel(this.kotlinRepositoryProvider.get());
    }

    public static ContractionActivityRecordAllViewModel_Factory create(Provider<KotlinRepository> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1455, new Class[]{Provider.class}, ContractionActivityRecordAllViewModel_Factory.class);
        if (proxy.isSupported) {
            return (ContractionActivityRecordAllViewModel_Factory) proxy.result;
        }
        return new ContractionActivityRecordAllViewModel_Factory(provider);
    }
}
