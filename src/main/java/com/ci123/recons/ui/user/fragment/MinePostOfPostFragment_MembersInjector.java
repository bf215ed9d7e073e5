/*
 * Wires a MinePostOfPostFragment with a view-model factory and a post adapter taken from two
 * Providers kept in final fields. Callers build it through create or the constructor, then call
 * injectMembers for each fragment. Each call fetches new values from both providers and writes
 * them straight into the fragment's fields. PatchProxy can divert create or injectMembers to
 * changeQuickRedirect, which then supplies the result.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.user.adapter.MinePOPostAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePostOfPostFragment_MembersInjector implements MembersInjector<MinePostOfPostFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Never reassigned after the constructor; a null provider here would fail on the first
   * injection.
   */
  private final Provider<MinePOPostAdapter> minePOPostAdapterProvider;

  public MinePostOfPostFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOPostAdapter> minePOPostAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.minePOPostAdapterProvider = minePOPostAdapterProvider;
  }

  public static MembersInjector<MinePostOfPostFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOPostAdapter> minePOPostAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, minePOPostAdapterProvider}, null,
        changeQuickRedirect, true, 12430, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    return result.isSupported ? (MembersInjector) result.result
        : new MinePostOfPostFragment_MembersInjector(viewModelFactoryProvider, minePOPostAdapterProvider);
  }

  @Override
  public void injectMembers(MinePostOfPostFragment instance) {
    // When this check reports support, injection is skipped entirely and both fields stay as they
    // were.
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12431,
        new Class[]{MinePostOfPostFragment.class}, void.class).isSupported) {
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectMinePOPostAdapter(instance, minePOPostAdapterProvider.get());
    }
  }

  public static void injectViewModelFactory(MinePostOfPostFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMinePOPostAdapter(MinePostOfPostFragment instance,
      MinePOPostAdapter minePOPostAdapter) {
    // A null instance throws NullPointerException; a null adapter is stored as is.
    instance.minePOPostAdapter = minePOPostAdapter;
  }
}
