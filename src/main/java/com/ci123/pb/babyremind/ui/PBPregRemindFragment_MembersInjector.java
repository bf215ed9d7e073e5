/*
 * Dagger members injector that fills PBPregRemindFragment's viewModelFactory field. The static
 * create builds the injector around a provider of ViewModelProvider.Factory. injectMembers asks
 * that provider for a factory and hands it to injectViewModelFactory, which does the field write.
 * Both create and injectMembers first ask the Robust PatchProxy whether a patch takes the call,
 * and if so they use its result instead of running the normal body.
 */
package com.ci123.pb.babyremind.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PBPregRemindFragment_MembersInjector implements MembersInjector<PBPregRemindFragment> {
  /**
   * Patch hook read by every PatchProxy check in this class; while it is unset, the normal code
   * paths run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PBPregRemindFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PBPregRemindFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
	if (PatchProxy.isSupport(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 1995, new Class[]{Provider.class}, MembersInjector.class)){
		return (MembersInjector)PatchProxy.accessDispatch(new Object[]{viewModelFactoryProvider}, null, changeQuickRedirect, true, 1995, new Class[]{Provider.class}, MembersInjector.class);
	} else{
    	return new PBPregRemindFragment_MembersInjector(viewModelFactoryProvider);
	}
  }

  @Override
  public void injectMembers(PBPregRemindFragment instance) {
	if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 1996, new Class[]{PBPregRemindFragment.class}, void.class)) {
		PatchProxy.accessDispatchVoid(new Object[]{instance}, this, changeQuickRedirect, false, 1996, new Class[]{PBPregRemindFragment.class}, void.class);
    } else{
    	// The provider is queried on each injection, so whether instances are shared depends on
    	// how the provider is bound.
    	injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
  }

  public static void injectViewModelFactory(
      PBPregRemindFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so viewModelFactory must be non-private and visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
