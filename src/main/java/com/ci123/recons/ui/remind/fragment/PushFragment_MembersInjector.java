/*
 * Injects a PushFragment with a ViewModelProvider.Factory, a PushViewModel and a PushAdapter,
 * drawn from three providers stored when the injector is built. create hands back the injector,
 * and injectMembers reads the providers in turn for each fragment and passes each value to its
 * static setter. Both create and injectMembers first call Robust's PatchProxy with the shared
 * static changeQuickRedirect, and they take the redirected path when it reports support.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.PushAdapter;
import com.ci123.recons.ui.remind.viewmodel.PushViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushFragment_MembersInjector implements MembersInjector<PushFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PushViewModel> pushViewModelProvider;

  private final Provider<PushAdapter> pushAdapterProvider;

  public PushFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PushViewModel> pushViewModelProvider, Provider<PushAdapter> pushAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.pushViewModelProvider = pushViewModelProvider;
    this.pushAdapterProvider = pushAdapterProvider;
  }

  public static MembersInjector<PushFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PushViewModel> pushViewModelProvider, Provider<PushAdapter> pushAdapterProvider) {
    // The providers and their classes are passed with a null receiver; if a redirect supports the
    // call, its object is returned, otherwise a new injector is built.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, pushViewModelProvider, pushAdapterProvider}, null, changeQuickRedirect, true, 11578, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<PushFragment>) result.result;
    } else {
      return new PushFragment_MembersInjector(viewModelFactoryProvider, pushViewModelProvider, pushAdapterProvider);
    }

  }

  @Override
  public void injectMembers(PushFragment instance) {
    // A supported redirect performs the injection instead, so the assignments below do not run.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11579, new Class[]{PushFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // Providers are queried factory first, then view model, then adapter, and each is asked again
    // on every injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPushViewModel(instance, pushViewModelProvider.get());
    injectPushAdapter(instance, pushAdapterProvider.get());
  }


  // Stores the value without checks, overwriting any factory the fragment already holds.
  public static void injectViewModelFactory(PushFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Also usable on its own; a null argument leaves the fragment with no view model.
  public static void injectPushViewModel(PushFragment instance, PushViewModel pushViewModel) {
    instance.pushViewModel = pushViewModel;
  }

  public static void injectPushAdapter(PushFragment instance, PushAdapter pushAdapter) {
    instance.pushAdapter = pushAdapter;
  }
// Read by every PatchProxy call here; while it holds no redirect, create and injectMembers run
// their own code.
public static ChangeQuickRedirect changeQuickRedirect;
}
