/*
 * Dagger factory that builds a CommunityViewModelFactory on demand from a provider of
 * ViewModelSubComponent. create wraps the provider, and get asks that provider for a subcomponent
 * on each call, so each get returns a new factory object. Both create and get first let the Robust
 * patch hook answer the call.
 */
package com.ci123.recons.viewmodel;

import com.ci123.recons.di.ViewModelSubComponent;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityViewModelFactory_Factory implements Factory<CommunityViewModelFactory> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Queried on every get call rather than once at construction.
     */
    private final Provider<ViewModelSubComponent> viewModelSubComponentProvider;

    public CommunityViewModelFactory_Factory(Provider<ViewModelSubComponent> viewModelSubComponentProvider) {
        this.viewModelSubComponentProvider = viewModelSubComponentProvider;
    }

    @Override
    public CommunityViewModelFactory get() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12836, new Class[]{}, CommunityViewModelFactory.class);
        if (patchProxyResult.isSupported) {
            return (CommunityViewModelFactory) patchProxyResult.result;
        }
        // No caching: each call constructs a fresh CommunityViewModelFactory.
        return new CommunityViewModelFactory(viewModelSubComponentProvider.get());
    }

    public static CommunityViewModelFactory_Factory create(Provider<ViewModelSubComponent> viewModelSubComponentProvider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{viewModelSubComponentProvider}, null, changeQuickRedirect, true, 12837, new Class[]{Provider.class}, CommunityViewModelFactory_Factory.class);
        if (patchProxyResult.isSupported) {
            return (CommunityViewModelFactory_Factory) patchProxyResult.result;
        }
        return new CommunityViewModelFactory_Factory(viewModelSubComponentProvider);
    }
}
