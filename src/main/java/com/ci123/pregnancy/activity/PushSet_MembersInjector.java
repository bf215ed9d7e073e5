/*
 * Dagger members injector for the PushSet activity. create wraps a provider of
 * ViewModelProvider.Factory. injectMembers obtains a factory from that provider and stores it in
 * PushSet's viewModelFactory field via the static injectViewModelFactory. Each entry point first
 * checks PatchProxy and uses a matching patch in place of its own body.
 */
package com.ci123.pregnancy.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSet_MembersInjector implements MembersInjector<PushSet> {
  /**
   * Static patch hook for this class; when it is unset, create and injectMembers run as written.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PushSet_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PushSet> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
	if (PatchProxy.isSupport(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 2548, new Class[]{Provider.class}, MembersInjector.class)){
		return (MembersInjector)PatchProxy.accessDispatch(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 2548, new Class[]{Provider.class}, MembersInjector.class);
	} else{
    	return new PushSet_MembersInjector(viewModelFactoryProvider);
	}
  }

  @Override
  public void injectMembers(PushSet instance) {
	if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 2549, new Class[]{PushSet.class}, void.class)) {
		PatchProxy.accessDispatchVoid(new Object[]{instance}, this, changeQuickRedirect, false, 2549, new Class[]{PushSet.class}, void.class);
    } else{
    	// The field is set only by this call, so it stays unassigned until injectMembers has run
    	// on the activity.
    	injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
  }

  public static void injectViewModelFactory(
      PushSet instance, ViewModelProvider.Factory viewModelFactory) {
    // A direct field write, which needs viewModelFactory to be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
