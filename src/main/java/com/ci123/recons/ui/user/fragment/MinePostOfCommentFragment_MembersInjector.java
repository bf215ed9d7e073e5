/*
 * Supplies a MinePostOfCommentFragment with its view-model factory and its comment adapter, each
 * from a Provider fixed at construction. injectMembers pulls one value from each provider and
 * hands them to the two static setters, which write the fragment's fields directly. Before the own
 * body of create or injectMembers runs, PatchProxy checks changeQuickRedirect; if it handles the
 * call, its result is used instead.
 */
package com.ci123.recons.ui.user.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.user.adapter.MinePOCommentAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePostOfCommentFragment_MembersInjector implements MembersInjector<MinePostOfCommentFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Queried once per injectMembers call, after the factory provider.
   */
  private final Provider<MinePOCommentAdapter> minePOCommentAdapterProvider;

  public MinePostOfCommentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOCommentAdapter> minePOCommentAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.minePOCommentAdapterProvider = minePOCommentAdapterProvider;
  }

  public static MembersInjector<MinePostOfCommentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MinePOCommentAdapter> minePOCommentAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, minePOCommentAdapterProvider}, null,
        changeQuickRedirect, true, 12408, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    // Redirected creation returns the redirect's object, cast unchecked; otherwise both providers
    // go into a new injector in constructor order.
    return result.isSupported ? (MembersInjector) result.result
        : new MinePostOfCommentFragment_MembersInjector(viewModelFactoryProvider, minePOCommentAdapterProvider);
  }

  @Override
  public void injectMembers(MinePostOfCommentFragment instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12409,
        new Class[]{MinePostOfCommentFragment.class}, void.class).isSupported) {
      // If the redirect handles injection, neither field is set, so the fragment keeps whatever
      // values it already had.
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectMinePOCommentAdapter(instance, minePOCommentAdapterProvider.get());
    }
  }

  public static void injectViewModelFactory(MinePostOfCommentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMinePOCommentAdapter(MinePostOfCommentFragment instance,
      MinePOCommentAdapter minePOCommentAdapter) {
    instance.minePOCommentAdapter = minePOCommentAdapter;
  }
}
