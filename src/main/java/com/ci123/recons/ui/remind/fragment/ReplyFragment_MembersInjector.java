/*
 * Sets three fields of a ReplyFragment (viewModelFactory, replyViewModel and replyAdapter) from
 * providers stored at construction. create builds the injector. injectMembers takes one value from
 * each provider per call and writes it through the static inject methods, which can also be called
 * directly with ready values. Both create and injectMembers defer to the Robust patch proxy first
 * and skip their own body when a patch handles the call.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.ReplyAdapter;
import com.ci123.recons.ui.remind.viewmodel.ReplyViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplyFragment_MembersInjector implements MembersInjector<ReplyFragment> {
  // Robust hook read by both the static create and the instance injectMembers; a patch assigns it
  // to redirect either one.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReplyViewModel> replyViewModelProvider;

  private final Provider<ReplyAdapter> replyAdapterProvider;

  public ReplyFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReplyViewModel> replyViewModelProvider,
      Provider<ReplyAdapter> replyAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.replyViewModelProvider = replyViewModelProvider;
    this.replyAdapterProvider = replyAdapterProvider;
  }

  public static MembersInjector<ReplyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReplyViewModel> replyViewModelProvider,
      Provider<ReplyAdapter> replyAdapterProvider) {
    // All three providers and their classes are forwarded, with null as the receiver and true as
    // the static flag, so a patch sees the same arguments.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, replyViewModelProvider, replyAdapterProvider}, null, changeQuickRedirect, true, 11639, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector) result.result;
    } else {
    return new ReplyFragment_MembersInjector(viewModelFactoryProvider, replyViewModelProvider, replyAdapterProvider);
    }
  }

  @Override
  public void injectMembers(ReplyFragment instance) {
    // If a patch handles the call, none of the three fields is set here, not only the first.
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11640, new Class[]{ReplyFragment.class}, Void.TYPE).isSupported) {
    // Fields are filled in the order factory, view model, adapter. If a provider throws, the
    // fields before it stay assigned and the ones after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReplyViewModel(instance, replyViewModelProvider.get());
    injectReplyAdapter(instance, replyAdapterProvider.get());
    }
  }

  public static void injectViewModelFactory(ReplyFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReplyViewModel(ReplyFragment instance, ReplyViewModel replyViewModel) {
    instance.replyViewModel = replyViewModel;
  }

  public static void injectReplyAdapter(ReplyFragment instance, ReplyAdapter replyAdapter) {
    instance.replyAdapter = replyAdapter;
  }
}
