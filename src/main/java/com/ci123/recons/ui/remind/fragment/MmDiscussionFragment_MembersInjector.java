/*
 * Injects a MmDiscussionFragment with a ViewModelProvider.Factory and a MmDiscussionAdapter, taken
 * from two providers stored when the injector is built. create returns the injector, and for each
 * fragment injectMembers calls get() on the factory provider and then on the adapter provider,
 * passing each value to its static setter. Robust's PatchProxy is consulted at the top of both
 * create and injectMembers, and a redirect in the static changeQuickRedirect can replace either
 * method's body.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.MmDiscussionAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MmDiscussionFragment_MembersInjector implements MembersInjector<MmDiscussionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MmDiscussionAdapter> mmDiscussionAdapterProvider;

  public MmDiscussionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MmDiscussionAdapter> mmDiscussionAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mmDiscussionAdapterProvider = mmDiscussionAdapterProvider;
  }

  public static MembersInjector<MmDiscussionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MmDiscussionAdapter> mmDiscussionAdapterProvider) {
    // A null receiver marks the static call; when a redirect supports it, its object is cast and
    // returned instead of building a new injector from the two providers.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, mmDiscussionAdapterProvider}, null, changeQuickRedirect, true, 11522, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<MmDiscussionFragment>) result.result;
    } else {
      return new MmDiscussionFragment_MembersInjector(viewModelFactoryProvider, mmDiscussionAdapterProvider);
    }

  }

  @Override
  public void injectMembers(MmDiscussionFragment instance) {
    // When a patch claims injection, this method writes neither field.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11523, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // Factory first, then adapter: every call asks each provider anew, so repeated injection may
    // assign different instances unless the provider returns the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMmDiscussionAdapter(instance, mmDiscussionAdapterProvider.get());
  }


  // Plain field writes with no validation; a null value is stored as given.
  public static void injectViewModelFactory(MmDiscussionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMmDiscussionAdapter(MmDiscussionFragment instance,
      MmDiscussionAdapter mmDiscussionAdapter) {
    instance.mmDiscussionAdapter = mmDiscussionAdapter;
  }
// Shared hook for every PatchProxy check in this class; a null value means no redirect and the
// ordinary code runs.
public static ChangeQuickRedirect changeQuickRedirect;
}
