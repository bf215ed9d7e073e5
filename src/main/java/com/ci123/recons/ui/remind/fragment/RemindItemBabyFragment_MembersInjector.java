/*
 * Supplies a RemindItemBabyFragment with its ViewModelProvider.Factory from one provider captured
 * at construction. create returns the injector, and injectMembers fetches a factory for each
 * fragment and writes it through the static setter. Before either body runs, Robust's PatchProxy
 * consults the static changeQuickRedirect, and a redirect that supports the call replaces it.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemindItemBabyFragment_MembersInjector implements MembersInjector<RemindItemBabyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RemindItemBabyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemindItemBabyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // A null receiver marks this static method; when a redirect supports it, its injector is
    // returned instead of wrapping the provider.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 11601, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<RemindItemBabyFragment>) result.result;
    } else {
      return new RemindItemBabyFragment_MembersInjector(viewModelFactoryProvider);
    }

  }

  @Override
  public void injectMembers(RemindItemBabyFragment instance) {
    // If patched, the fragment's factory is not assigned here.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11602, new Class[]{RemindItemBabyFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // get() runs on each injection, so repeated calls may hand the fragment a different factory,
    // depending on the binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  // Assigns the field directly, with no null check.
  public static void injectViewModelFactory(RemindItemBabyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
// While unset, PatchProxy applies no redirect and both methods take their normal path.
public static ChangeQuickRedirect changeQuickRedirect;
}
