/*
 * Sets the factory field of UserActivityPhoneBind to a ViewModelProvider.Factory. The injector
 * holds a provider passed to create, and injectMembers pulls a factory from it and lets
 * injectFactory assign the field. create and injectMembers go through PatchProxy first, and a
 * supported result ends the call early.
 */
package com.ci123.kotlin.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserActivityPhoneBind_MembersInjector implements MembersInjector<UserActivityPhoneBind> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Looked up lazily at injection time, not when the injector is created.
     */
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public UserActivityPhoneBind_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.factoryProvider = provider;
    }

    public static MembersInjector<UserActivityPhoneBind> create(Provider<ViewModelProvider.Factory> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, (Object) null, changeQuickRedirect, true, 1599, new Class[]{Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new UserActivityPhoneBind_MembersInjector(provider);
    }

    public void injectMembers(UserActivityPhoneBind userActivityPhoneBind) {
        // If PatchProxy handles the call, the field is not written here, so the activity keeps its
        // earlier factory value.
        if (!PatchProxy.proxy(new Object[]{userActivityPhoneBind}, this, changeQuickRedirect, false, 1600, new Class[]{UserActivityPhoneBind.class}, Void.TYPE).isSupported) {
            injectFactory(userActivityPhoneBind, this.factoryProvider.get());
        }
    }

    public static void injectFactory(UserActivityPhoneBind userActivityPhoneBind, ViewModelProvider.Factory factory) {
        // A plain assignment: no null check, and a later call replaces the factory set by an
        // earlier one.
        userActivityPhoneBind.factory = factory;
    }
}
