/*
 * Assigns a ViewModelProvider.Factory to the factory field of ContractionActivityRecord. The
 * injector keeps a provider from create, and injectMembers resolves it and delegates the
 * assignment to the static injectFactory. Both create and injectMembers first ask PatchProxy with
 * changeQuickRedirect, and a supported result returns early without touching the activity or the
 * provider.
 */
package com.ci123.kotlin.ui.record;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractionActivityRecord_MembersInjector implements MembersInjector<ContractionActivityRecord> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Resolved afresh on every injectMembers call rather than once when the injector is built.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public ContractionActivityRecord_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<ContractionActivityRecord> create(Provider<ViewModelProvider.Factory> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1466, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new ContractionActivityRecord_MembersInjector(provider);
    }

    /**
     * Run this before the activity uses factory to obtain view models, since the field is only
     * written here or through injectFactory.
     */
    public void injectMembers(ContractionActivityRecord contractionActivityRecord) {
        if (!PatchProxy.proxy(new Object[]{contractionActivityRecord}, this, changeQuickRedirect, false, 1467, new Class[]{ContractionActivityRecord.class}, Void.TYPE).isSupported) {
            injectFactory(contractionActivityRecord, this.factoryProvider.get());
        }
    }

    /**
     * Writes the field directly with no null check, and repeated calls simply overwrite the
     * previous factory.
     */
    public static void injectFactory(ContractionActivityRecord contractionActivityRecord, ViewModelProvider.Factory factory) {
        contractionActivityRecord.factory = factory;
    }
}
