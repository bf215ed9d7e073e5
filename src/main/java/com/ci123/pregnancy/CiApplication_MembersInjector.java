/*
 * Dagger members injector for CiApplication. It supplies the DispatchingAndroidInjector<Activity>
 * that the application holds for injecting activities. The static create wraps a provider of that
 * injector. injectMembers pulls one instance from the provider and writes it into the application
 * through injectDispatchingAndroidInjector. Like the other injectors, create and injectMembers
 * each defer to a PatchProxy patch when one is installed for them.
 */
package com.ci123.pregnancy;

import android.app.Activity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CiApplication_MembersInjector implements MembersInjector<CiApplication> {
  /**
   * Patch hook consulted by create and injectMembers; while it is unset, neither call is
   * redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public CiApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<CiApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
	if (PatchProxy.isSupport(new Object[]{dispatchingAndroidInjectorProvider}, null, changeQuickRedirect, true, 2212, new Class[]{Provider.class}, MembersInjector.class)){
		return (MembersInjector)PatchProxy.accessDispatch(new Object[]{dispatchingAndroidInjectorProvider}, null, changeQuickRedirect, true, 2212, new Class[]{Provider.class}, MembersInjector.class);
	} else{
    	return new CiApplication_MembersInjector(dispatchingAndroidInjectorProvider);
	}
  }

  @Override
  public void injectMembers(CiApplication instance) {
	if (PatchProxy.isSupport(new Object[]{instance}, this, changeQuickRedirect, false, 2213, new Class[]{CiApplication.class}, void.class)) {
		PatchProxy.accessDispatchVoid(new Object[]{instance}, this, changeQuickRedirect, false, 2213, new Class[]{CiApplication.class}, void.class);
    } else{
    	// injectMembers must run on the application before the dispatchingAndroidInjector field is
    	// read, or the field stays unassigned.
    	injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
	}
  }

  public static void injectDispatchingAndroidInjector(
      CiApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Writes the field directly, so it must be non-private and reachable from this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
