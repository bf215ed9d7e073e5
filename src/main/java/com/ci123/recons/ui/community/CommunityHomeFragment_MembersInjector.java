/*
 * Sets the view-model factory and the adapter on a CommunityHomeFragment. injectMembers() first
 * asks the Robust patch hook. If that is unsupported, it reads the view-model factory provider and
 * then the adapter provider, and passes each value to its static setter. The setters assign
 * package-visible fields directly, so they work only for members the fragment keeps non-private.
 */
package com.ci123.recons.ui.community;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityHomeFragment_MembersInjector implements MembersInjector<CommunityHomeFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommunityHomeAdapter> communityHomeAdapterProvider;

  public CommunityHomeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityHomeAdapter> communityHomeAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.communityHomeAdapterProvider = communityHomeAdapterProvider;
  }

  public static MembersInjector<CommunityHomeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommunityHomeAdapter> communityHomeAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, communityHomeAdapterProvider}, null, changeQuickRedirect,true, 9878, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<CommunityHomeFragment>) result.result;
    } else
    return new CommunityHomeFragment_MembersInjector(viewModelFactoryProvider,
        communityHomeAdapterProvider);
  }

  @Override
  public void injectMembers(CommunityHomeFragment instance) {
	// A supported patch replaces the whole injection, leaving viewModelFactory and
	// communityHomeAdapter unset by this method.
	if(PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false, 9879, new Class[]{CommunityHomeFragment.class}, void.class).isSupported){
		return;
	}
    // The view-model factory is fetched and assigned before the adapter. Since the adapter's own
    // factory may itself request the fragment, this order fixes which provider runs first.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommunityHomeAdapter(instance, communityHomeAdapterProvider.get());
  }

  public static void injectViewModelFactory(CommunityHomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static so other code can set the adapter alone; it overwrites any adapter already assigned to
   * the fragment.
   */
  public static void injectCommunityHomeAdapter(CommunityHomeFragment instance,
      CommunityHomeAdapter communityHomeAdapter) {
    instance.communityHomeAdapter = communityHomeAdapter;
  }
}
