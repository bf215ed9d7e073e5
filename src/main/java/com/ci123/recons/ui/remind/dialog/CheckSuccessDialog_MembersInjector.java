/*
 * Fills a CheckSuccessDialog's three injectable fields (its CheckViewModel,
 * ViewModelProvider.Factory and CheckAdapter) from javax.inject providers captured at
 * construction. Callers get an instance through create and then pass each dialog to injectMembers.
 * That method pulls one value from every provider and hands it to the matching static setter. Each
 * entry point first asks Robust's PatchProxy whether the shared static changeQuickRedirect
 * supplies a replacement body, and takes that path instead when it does.
 */
package com.ci123.recons.ui.remind.dialog;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.CheckAdapter;
import com.ci123.recons.ui.remind.viewmodel.CheckViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckSuccessDialog_MembersInjector implements MembersInjector<CheckSuccessDialog> {
  private final Provider<CheckViewModel> checkViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CheckAdapter> checkAdapterProvider;

  public CheckSuccessDialog_MembersInjector(Provider<CheckViewModel> checkViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckAdapter> checkAdapterProvider) {
    this.checkViewModelProvider = checkViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.checkAdapterProvider = checkAdapterProvider;
  }

  public static MembersInjector<CheckSuccessDialog> create(
      Provider<CheckViewModel> checkViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CheckAdapter> checkAdapterProvider) {
    // The arguments and their classes are packed for PatchProxy, with a null receiver because
    // create is static; when a redirect claims the call, its result is returned in place of a
    // newly built injector.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{checkViewModelProvider, viewModelFactoryProvider, checkAdapterProvider}, null, changeQuickRedirect, true, 11422, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<CheckSuccessDialog>) result.result;
    } else {
      return new CheckSuccessDialog_MembersInjector(checkViewModelProvider, viewModelFactoryProvider, checkAdapterProvider);
    }

  }

  @Override
  public void injectMembers(CheckSuccessDialog instance) {
    // If a patch handles this call, the method returns at once and none of the three fields are
    // written by the code below.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11423, new Class[]{CheckSuccessDialog.class}, Void.TYPE).isSupported) {
      return;
    }

    // Providers are read in a fixed order: view model, then factory, then adapter. get() runs on
    // every injection, so whether two dialogs share an object depends on how each provider is
    // bound.
    injectCheckViewModel(instance, checkViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCheckAdapter(instance, checkAdapterProvider.get());
  }


  // The static setters let a dialog be filled without an injector instance; they perform no null
  // check, so passing null leaves the field null.
  public static void injectCheckViewModel(CheckSuccessDialog instance,
      CheckViewModel checkViewModel) {
    instance.checkViewModel = checkViewModel;
  }

  public static void injectViewModelFactory(CheckSuccessDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCheckAdapter(CheckSuccessDialog instance, CheckAdapter checkAdapter) {
    instance.checkAdapter = checkAdapter;
  }
// Shared by all instances of this class; while it holds no redirect, PatchProxy reports the call
// as unsupported and the normal code paths run.
public static ChangeQuickRedirect changeQuickRedirect;
}
