/*
 * Dagger members injector for PBPregRemindItemFragment, following the same pattern as the other
 * injectors. An injector is built by create from a provider of ViewModelProvider.Factory. Each
 * injectMembers call takes a factory from that provider and stores it in the fragment through the
 * static injectViewModelFactory. Before doing their own work, create and injectMembers both check
 * PatchProxy and defer to a patch when one matches.
 */
package com.ci123.pb.babyremind.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PBPregRemindItemFragment_MembersInjector implements MembersInjector<PBPregRemindItemFragment> {
  /**
   * Patch hook shared by the static create and the instance injectMembers; when it is unset, their
   * normal bodies run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PBPregRemindItemFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PBPregRemindItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
	if (PatchProxy.isSupport(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 2024, new Class[]{Provider.class}, MembersInjector.class)){
		return (MembersInjector)PatchProxy.accessDispatch(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 2024, new Class[]{Provider.class}, MembersInjector.class);
	} else{
    	return new PBPregRemindItemFragment_MembersInjector(viewModelFactoryProvider);
	}
  }

  @Override
  public void injectMembers(PBPregRemindItemFragment instance) {
	if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 2025, new Class[]{PBPregRemindItemFragment.class}, void.class)) {
		PatchProxy.accessDispatchVoid(new Object[]{instance}, this, changeQuickRedirect, false, 2025, new Class[]{PBPregRemindItemFragment.class}, void.class);
    } else{
    	// A fresh provider.get() runs per injection, so a recreated fragment receives whatever the
    	// binding supplies at that time.
    	injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
  }

  public static void injectViewModelFactory(
      PBPregRemindItemFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment, so the fragment's viewModelFactory field must be accessible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
