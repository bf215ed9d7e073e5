/*
 * Gives a PraiseFragment its ViewModelProvider.Factory, PraiseViewModel and PraiseAdapter from
 * three providers held in final fields. create builds the injector, and injectMembers then queries
 * the providers (factory, view model, adapter) for each fragment it receives and assigns the
 * results through the public static setters. Robust's PatchProxy is checked at the start of both
 * create and injectMembers, so a redirect stored in the static changeQuickRedirect can substitute
 * a different result or skip injection.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.PraiseAdapter;
import com.ci123.recons.ui.remind.viewmodel.PraiseViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PraiseFragment_MembersInjector implements MembersInjector<PraiseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PraiseViewModel> praiseViewModelProvider;

  private final Provider<PraiseAdapter> praiseAdapterProvider;

  public PraiseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PraiseViewModel> praiseViewModelProvider,
      Provider<PraiseAdapter> praiseAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.praiseViewModelProvider = praiseViewModelProvider;
    this.praiseAdapterProvider = praiseAdapterProvider;
  }

  public static MembersInjector<PraiseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PraiseViewModel> praiseViewModelProvider,
      Provider<PraiseAdapter> praiseAdapterProvider) {
    // A redirect that supports this static call supplies the injector; otherwise a new one wraps
    // the three providers unchanged.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, praiseViewModelProvider, praiseAdapterProvider}, null, changeQuickRedirect, true, 11566, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<PraiseFragment>) result.result;
    } else {
      return new PraiseFragment_MembersInjector(viewModelFactoryProvider, praiseViewModelProvider, praiseAdapterProvider);
    }

  }

  @Override
  public void injectMembers(PraiseFragment instance) {
    // When patched, injection ends here and the three fields keep their previous values.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11567, new Class[]{PraiseFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // A fresh get() per provider on each call means the binding, not this class, decides whether
    // fragments share instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPraiseViewModel(instance, praiseViewModelProvider.get());
    injectPraiseAdapter(instance, praiseAdapterProvider.get());
  }


  // The static setters only store their argument; they can be used alone, and a null argument
  // clears the field.
  public static void injectViewModelFactory(PraiseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPraiseViewModel(PraiseFragment instance,
      PraiseViewModel praiseViewModel) {
    instance.praiseViewModel = praiseViewModel;
  }

  // Replaces any adapter already held by the fragment.
  public static void injectPraiseAdapter(PraiseFragment instance, PraiseAdapter praiseAdapter) {
    instance.praiseAdapter = praiseAdapter;
  }
// A shared hook read on every patch check; when no redirect is set, the normal paths run.
public static ChangeQuickRedirect changeQuickRedirect;
}
