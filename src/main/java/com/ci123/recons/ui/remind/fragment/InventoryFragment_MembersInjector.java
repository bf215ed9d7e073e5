/*
 * Gives an InventoryFragment its mFactory, a ViewModelProvider.Factory, drawn from the single
 * provider passed to create or the constructor. injectMembers fetches a value and delegates to the
 * static setter, unless Robust's PatchProxy finds a redirect in the static changeQuickRedirect
 * that handles the call.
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
public final class InventoryFragment_MembersInjector implements MembersInjector<InventoryFragment> {
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  public InventoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> mFactoryProvider) {
    this.mFactoryProvider = mFactoryProvider;
  }

  public static MembersInjector<InventoryFragment> create(Provider<ViewModelProvider.Factory> mFactoryProvider) {
    // With a redirect supporting this static call, its result stands in for a new injector;
    // otherwise the provider is wrapped directly.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{mFactoryProvider}, null, changeQuickRedirect, true, 11513, new Class[]{Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<InventoryFragment>) result.result;
    } else {
      return new InventoryFragment_MembersInjector(mFactoryProvider);
    }

  }

  @Override
  public void injectMembers(InventoryFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11514, new Class[]{InventoryFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // mFactory stays unset if a patch returned early above.
    injectMFactory(instance, mFactoryProvider.get());
  }


  public static void injectMFactory(InventoryFragment instance, ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }
// While null, no redirect applies and both methods follow their normal bodies.
public static ChangeQuickRedirect changeQuickRedirect;
}
