/*
 * Fills two fields of a HomeActivity: its fragment DispatchingAndroidInjector and its
 * AppExecutors. injectMembers() first offers the call to the Robust patch hook. Otherwise it reads
 * each provider once and hands the values to the two static setters, in a fixed order. The setters
 * write the fields directly, so those fields must not be private. The setters can also be called
 * on their own to set a single field.
 */
package com.ci123.recons.ui;

import android.support.v4.app.Fragment;

import com.ci123.recons.AppExecutors;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<AppExecutors> mAppExecutorsProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{dispatchingAndroidInjectorProvider, mAppExecutorsProvider}, null, changeQuickRedirect,true, 9834, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // Unchecked cast: the patched object is trusted to be a MembersInjector for HomeActivity,
      // and a wrong type only fails later when it is used.
      return (MembersInjector<HomeActivity>) result.result;
    } else
    return new HomeActivity_MembersInjector(dispatchingAndroidInjectorProvider,
        mAppExecutorsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
	// When the patch hook reports support, the method returns here and neither field is assigned
	// by this code.
	if(PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false, 9835, new Class[]{HomeActivity.class}, void.class).isSupported){
		return;
	}
    // Each call to injectMembers pulls new values from the providers, so injecting the same
    // activity twice may assign different objects.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectMAppExecutors(instance, mAppExecutorsProvider.get());
  }

  public static void injectDispatchingAndroidInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectMAppExecutors(HomeActivity instance, AppExecutors mAppExecutors) {
    instance.mAppExecutors = mAppExecutors;
  }
}
