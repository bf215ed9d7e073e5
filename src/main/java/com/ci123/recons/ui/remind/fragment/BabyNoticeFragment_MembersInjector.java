/*
 * Supplies a BabyNoticeFragment with its BabyNoticeAdapter and ViewModelProvider.Factory, taken
 * from two providers kept in final fields. create builds the injector, and injectMembers then
 * fetches one value per provider for each fragment and assigns it through the public static
 * setters. Both create and injectMembers defer to Robust's PatchProxy first, so a redirect placed
 * in the static changeQuickRedirect can replace either body.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.BabyNoticeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BabyNoticeFragment_MembersInjector implements MembersInjector<BabyNoticeFragment> {
  private final Provider<BabyNoticeAdapter> babyNoticeAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BabyNoticeFragment_MembersInjector(
      Provider<BabyNoticeAdapter> babyNoticeAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.babyNoticeAdapterProvider = babyNoticeAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BabyNoticeFragment> create(
      Provider<BabyNoticeAdapter> babyNoticeAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // A redirect that supports this static call returns its own MembersInjector, which is cast
    // unchecked; otherwise a plain injector wrapping the two providers is returned.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{babyNoticeAdapterProvider, viewModelFactoryProvider}, null, changeQuickRedirect, true, 11430, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<BabyNoticeFragment>) result.result;
    } else {
      return new BabyNoticeFragment_MembersInjector(babyNoticeAdapterProvider, viewModelFactoryProvider);
    }

  }

  @Override
  public void injectMembers(BabyNoticeFragment instance) {
    // A patched body takes over here and skips both assignments, leaving the fragment's fields as
    // they were.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 11431, new Class[]{BabyNoticeFragment.class}, Void.TYPE).isSupported) {
      return;
    }

    // The adapter is fetched and set before the factory; each call to get() may yield a different
    // object, depending on the provider's binding.
    injectBabyNoticeAdapter(instance, babyNoticeAdapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  // Writes the field directly with no checks, so the fragment's field must be visible from this
  // package.
  public static void injectBabyNoticeAdapter(BabyNoticeFragment instance,
      BabyNoticeAdapter babyNoticeAdapter) {
    instance.babyNoticeAdapter = babyNoticeAdapter;
  }

  public static void injectViewModelFactory(BabyNoticeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
// A static hook read by every PatchProxy call in this class; when it stays null, the unpatched
// logic runs.
public static ChangeQuickRedirect changeQuickRedirect;
}
