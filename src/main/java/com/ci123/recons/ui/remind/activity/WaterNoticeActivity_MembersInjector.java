/*
 * Fills the two injectable fields of a WaterNoticeActivity: its WaterViewModel and its
 * ViewModelProvider.Factory. create wraps two Providers in a new injector, and injectMembers takes
 * one value from each Provider and passes it to the static inject methods, which assign the
 * activity's fields directly. Before running its own body, create or injectMembers asks the Robust
 * PatchProxy whether a redirect installed in changeQuickRedirect handles the call; if it does,
 * that result is used and the normal body is skipped.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.viewmodel.WaterViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaterNoticeActivity_MembersInjector implements MembersInjector<WaterNoticeActivity> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<WaterViewModel> waterViewModelProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public WaterNoticeActivity_MembersInjector(Provider<WaterViewModel> waterViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.waterViewModelProvider = waterViewModelProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<WaterNoticeActivity> create(
            Provider<WaterViewModel> waterViewModelProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                waterViewModelProvider, viewModelFactoryProvider}, null, changeQuickRedirect, true, 11055, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector<WaterNoticeActivity>) proxyResult.result;
        } else {
            return new WaterNoticeActivity_MembersInjector(waterViewModelProvider, viewModelFactoryProvider);
        }
    }

    @Override
    public void injectMembers(WaterNoticeActivity instance) {
        // When the redirect reports the call as supported, neither field is set here. Otherwise
        // each Provider is queried once per injection, the view model first and the factory
        // second.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11056, new Class[]{WaterNoticeActivity.class}, void.class);
        if (!proxyResult.isSupported) {
            injectWaterViewModel(instance, waterViewModelProvider.get());
            injectViewModelFactory(instance, viewModelFactoryProvider.get());
        }
    }

    /**
     * Assigns the field directly, so that field cannot be private in WaterNoticeActivity. Being
     * static, this method can also be called on its own to set a single field without building an
     * injector.
     */
    public static void injectWaterViewModel(WaterNoticeActivity instance,
            WaterViewModel waterViewModel) {
        instance.waterViewModel = waterViewModel;
    }

    public static void injectViewModelFactory(WaterNoticeActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
