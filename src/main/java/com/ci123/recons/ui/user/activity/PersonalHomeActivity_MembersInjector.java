/*
 * Wires a PersonalHomeActivity with a DispatchingAndroidInjector for Fragments and a
 * PersonalHomeAdapter. create wraps the two providers in a new injector. injectMembers asks each
 * provider for an instance and stores the dispatcher, then the adapter, through the static
 * setters. create and injectMembers both start by calling Robust's PatchProxy with the static
 * changeQuickRedirect. They continue with their own code only if the proxy result is unsupported,
 * so an installed patch can replace either method entirely.
 */
package com.ci123.recons.ui.user.activity;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.adapter.PersonalHomeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalHomeActivity_MembersInjector implements MembersInjector<PersonalHomeActivity> {
  /**
   * Starts as null and is shared by both proxy calls in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Source of the dispatcher that injects the activity's Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<PersonalHomeAdapter> personalHomeAdapterProvider;

  public PersonalHomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PersonalHomeAdapter> personalHomeAdapterProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.personalHomeAdapterProvider = personalHomeAdapterProvider;
  }

  public static MembersInjector<PersonalHomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<PersonalHomeAdapter> personalHomeAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{dispatchingAndroidInjectorProvider, personalHomeAdapterProvider}, null, changeQuickRedirect, true, 12279, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // The patch's result is cast without a check and returned instead of a new injector.
      return (MembersInjector<PersonalHomeActivity>) result.result;
    }
    return new PersonalHomeActivity_MembersInjector(dispatchingAndroidInjectorProvider, personalHomeAdapterProvider);
  }

  @Override
  public void injectMembers(PersonalHomeActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12280, new Class[]{PersonalHomeActivity.class}, Void.TYPE).isSupported) {
          // Values are fetched at injection time, one get() per provider per call. Injecting twice
          // may therefore store different objects, depending on the bindings.
          injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
          injectPersonalHomeAdapter(instance, personalHomeAdapterProvider.get());
    }

  }

  public static void injectDispatchingAndroidInjector(
      PersonalHomeActivity instance, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // Requires a non-private field and a non-null instance; a null instance throws
    // NullPointerException.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectPersonalHomeAdapter(
      PersonalHomeActivity instance, PersonalHomeAdapter personalHomeAdapter) {
    // Stores the adapter exactly as given, null included.
    instance.personalHomeAdapter = personalHomeAdapter;
  }
}
