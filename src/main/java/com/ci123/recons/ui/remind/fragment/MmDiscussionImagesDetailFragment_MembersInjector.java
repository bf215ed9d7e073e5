/*
 * Fills a MmDiscussionImagesDetailFragment with a ViewModelProvider.Factory and a
 * MmDiscussionImagesDetailAdapter. Two providers captured at construction supply these values.
 * create produces the injector, and injectMembers draws one value from each provider for every
 * fragment it receives and writes it through the public static setters, factory first. Both
 * methods begin by asking Robust's PatchProxy whether the static changeQuickRedirect supplies a
 * redirect, and if it does they return that path's outcome and skip their own work.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.MmDiscussionImagesDetailAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MmDiscussionImagesDetailFragment_MembersInjector implements MembersInjector<MmDiscussionImagesDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MmDiscussionImagesDetailAdapter> mmDiscussionImagesDetailAdapterProvider;

  public MmDiscussionImagesDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MmDiscussionImagesDetailAdapter> mmDiscussionImagesDetailAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mmDiscussionImagesDetailAdapterProvider = mmDiscussionImagesDetailAdapterProvider;
  }

  public static MembersInjector<MmDiscussionImagesDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MmDiscussionImagesDetailAdapter> mmDiscussionImagesDetailAdapterProvider) {
    // The provider arguments and their classes go to PatchProxy with a null receiver; a supported
    // redirect yields the injector to return, and otherwise one is built here.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, mmDiscussionImagesDetailAdapterProvider}, null, changeQuickRedirect, true, 11538, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<MmDiscussionImagesDetailFragment>) result.result;
    } else {
      return new MmDiscussionImagesDetailFragment_MembersInjector(viewModelFactoryProvider, mmDiscussionImagesDetailAdapterProvider);
    }

  }

  @Override
  public void injectMembers(MmDiscussionImagesDetailFragment instance) {
    // A patched injection returns early, so neither the factory nor the adapter field is assigned
    // by this class.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11539, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // Each get() is evaluated at injection time rather than at construction, so the providers
    // decide whether fragments share the factory or the adapter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMmDiscussionImagesDetailAdapter(instance, mmDiscussionImagesDetailAdapterProvider.get());
  }


  // These setters can be called on their own, for example to fill one field without an injector;
  // they store whatever value is passed, null included.
  public static void injectViewModelFactory(MmDiscussionImagesDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMmDiscussionImagesDetailAdapter(
      MmDiscussionImagesDetailFragment instance,
      MmDiscussionImagesDetailAdapter mmDiscussionImagesDetailAdapter) {
    instance.mmDiscussionImagesDetailAdapter = mmDiscussionImagesDetailAdapter;
  }
// Static and shared by all instances; PatchProxy reads it on every call, and while it holds no
// redirect, the code here runs unchanged.
public static ChangeQuickRedirect changeQuickRedirect;
}
