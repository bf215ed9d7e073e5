/*
 * Fills the factory field of a ContractionActivityRecordAll with a ViewModelProvider.Factory.
 * create builds the injector around a provider. injectMembers resolves that provider at injection
 * time and hands the value to injectFactory, which performs the field write. Calls to create and
 * injectMembers are first offered to PatchProxy, and when it reports isSupported the normal body,
 * including the provider lookup, is skipped.
 */
package com.ci123.kotlin.ui.record;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractionActivityRecordAll_MembersInjector implements MembersInjector<ContractionActivityRecordAll> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public ContractionActivityRecordAll_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<ContractionActivityRecordAll> create(Provider<ViewModelProvider.Factory> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1456, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new ContractionActivityRecordAll_MembersInjector(provider);
    }

    /**
     * The activity must receive this call before it reads factory, or it sees the field's prior
     * value.
     */
    public void injectMembers(ContractionActivityRecordAll contractionActivityRecordAll) {
        if (!PatchProxy.proxy(new Object[]{contractionActivityRecordAll}, this, changeQuickRedirect, false, 1457, new Class[]{ContractionActivityRecordAll.class}, Void.TYPE).isSupported) {
            injectFactory(contractionActivityRecordAll, this.factoryProvider.get());
        }
    }

    /**
     * Static and unguarded, so a caller that already holds a factory can set the field without an
     * injector or provider; a null factory is stored as is.
     */
    public static void injectFactory(ContractionActivityRecordAll contractionActivityRecordAll, ViewModelProvider.Factory factory) {
        contractionActivityRecordAll.factory = factory;
    }
}
