/*
 * Sets a NotificationFragment's ViewModelProvider.Factory, NotificationViewModel and
 * NotificationAdapter from three providers captured at construction. Callers obtain the injector
 * via create, then pass each fragment to injectMembers. That method reads the providers in a fixed
 * order (factory, view model, adapter) and routes each value to its static setter. A redirect
 * placed in the shared static changeQuickRedirect lets Robust's PatchProxy take over create or
 * injectMembers before their own logic runs.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.NotificationAdapter;
import com.ci123.recons.ui.remind.viewmodel.NotificationViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationViewModel> notificationViewModelProvider;

  private final Provider<NotificationAdapter> notificationAdapterProvider;

  public NotificationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<NotificationAdapter> notificationAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.notificationAdapterProvider = notificationAdapterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationViewModel> notificationViewModelProvider,
      Provider<NotificationAdapter> notificationAdapterProvider) {
    // The three providers and their classes are handed to PatchProxy with a null receiver since
    // create is static; a supporting redirect returns its own injector, cast unchecked.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, notificationViewModelProvider, notificationAdapterProvider}, null, changeQuickRedirect, true, 11550, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<NotificationFragment>) result.result;
    } else {
      return new NotificationFragment_MembersInjector(viewModelFactoryProvider, notificationViewModelProvider, notificationAdapterProvider);
    }

  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // If the redirect handles injection, the method returns before any provider is read or any
    // field is set.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11551, new Class[]{NotificationFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // The order of these three calls fixes the order in which providers are queried; a provider
    // with side effects in get() would see that order.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotificationViewModel(instance, notificationViewModelProvider.get());
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
  }


  // Direct assignment with no null check; the fragment field must be reachable from this package
  // for the write to compile.
  public static void injectViewModelFactory(NotificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Any value, including null, replaces the view model currently held by the fragment.
  public static void injectNotificationViewModel(NotificationFragment instance,
      NotificationViewModel notificationViewModel) {
    instance.notificationViewModel = notificationViewModel;
  }

  // Overwrites the adapter on every call, so injecting the same fragment twice replaces the
  // earlier adapter with a fresh value from the provider.
  public static void injectNotificationAdapter(NotificationFragment instance,
      NotificationAdapter notificationAdapter) {
    instance.notificationAdapter = notificationAdapter;
  }
// Public and non-final, so it can be set from outside; every PatchProxy call in this class reads
// it, and while it is null, no redirect applies.
public static ChangeQuickRedirect changeQuickRedirect;
}
