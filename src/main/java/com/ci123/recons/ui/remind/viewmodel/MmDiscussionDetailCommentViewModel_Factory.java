/*
 * Creates MmDiscussionDetailCommentViewModel objects, each given the RemindRepository returned by
 * the stored provider at the moment get runs. The static create builds a factory around that
 * provider. Both get and create first delegate to the Robust patch proxy and return its result
 * when a patch reports the call as handled. Otherwise they construct the object themselves.
 */
package com.ci123.recons.ui.remind.viewmodel;

import com.ci123.recons.repository.RemindRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MmDiscussionDetailCommentViewModel_Factory implements Factory<MmDiscussionDetailCommentViewModel> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<RemindRepository> remindRepositoryProvider;

  public MmDiscussionDetailCommentViewModel_Factory(
      Provider<RemindRepository> remindRepositoryProvider) {
    this.remindRepositoryProvider = remindRepositoryProvider;
  }

  @Override
  public MmDiscussionDetailCommentViewModel get() {
    // A patched result is cast to MmDiscussionDetailCommentViewModel, so a patch returning another
    // type fails with a ClassCastException.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11819, new Class[0], MmDiscussionDetailCommentViewModel.class);
    if (result.isSupported) {
      return (MmDiscussionDetailCommentViewModel) result.result;
    } else {
    // The repository comes from the provider on every call, so whether view models share one
    // depends on that provider.
    return new MmDiscussionDetailCommentViewModel(remindRepositoryProvider.get());
    }
  }

  public static MmDiscussionDetailCommentViewModel_Factory create(
      Provider<RemindRepository> remindRepositoryProvider) {
    // Static call: the receiver is null, the flag is true, and the provider with its class is
    // forwarded to the patch.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{remindRepositoryProvider}, null, changeQuickRedirect, true, 11820, new Class[]{Provider.class}, MmDiscussionDetailCommentViewModel_Factory.class);
    if (result.isSupported) {
      return (MmDiscussionDetailCommentViewModel_Factory) result.result;
    } else {
    return new MmDiscussionDetailCommentViewModel_Factory(remindRepositoryProvider);
    }
  }
}
