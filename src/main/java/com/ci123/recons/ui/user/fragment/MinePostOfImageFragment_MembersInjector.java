/*
 * Gives a MinePostOfImageFragment its view-model factory and its image adapter. The constructor
 * stores one Provider per field. injectMembers calls get on each and passes the values to static
 * setters that assign the fragment's fields. create and injectMembers each defer to
 * changeQuickRedirect through PatchProxy when it reports the call as supported.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.user.adapter.MinePOImageAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePostOfImageFragment_MembersInjector implements MembersInjector<MinePostOfImageFragment> {
  /**
   * Shared by every instance of this injector; null means no call is redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MinePOImageAdapter> minePOImageAdapterProvider;

  public MinePostOfImageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOImageAdapter> minePOImageAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.minePOImageAdapterProvider = minePOImageAdapterProvider;
  }

  public static MembersInjector<MinePostOfImageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOImageAdapter> minePOImageAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, minePOImageAdapterProvider}, null,
        changeQuickRedirect, true, 12421, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    // The two providers are passed on in the order the constructor expects: factory, then adapter.
    return result.isSupported ? (MembersInjector) result.result
        : new MinePostOfImageFragment_MembersInjector(viewModelFactoryProvider, minePOImageAdapterProvider);
  }

  @Override
  public void injectMembers(MinePostOfImageFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12422,
        new Class[]{MinePostOfImageFragment.class}, void.class).isSupported) {
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
      // The factory is already set when the adapter is fetched, but nothing here ties the two
      // values together; each comes from its own provider.
      injectMinePOImageAdapter(instance, minePOImageAdapterProvider.get());
    }
  }

  public static void injectViewModelFactory(MinePostOfImageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMinePOImageAdapter(MinePostOfImageFragment instance,
      MinePOImageAdapter minePOImageAdapter) {
    // Overwrites any adapter the fragment already held.
    instance.minePOImageAdapter = minePOImageAdapter;
  }
}
