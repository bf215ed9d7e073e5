/*
 * Fills the two injected fields of ReconsVaccineListActivity from providers. create builds an
 * injector from the two providers. injectMembers asks each provider for a value at call time and
 * assigns it through the static helpers, which can also be called on their own.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReconsVaccineListActivity_MembersInjector
    implements MembersInjector<ReconsVaccineListActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever the provider
   * returns at that moment.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<VaccineListAdapter> vaccineListAdapterProvider;
  public static ChangeQuickRedirect changeQuickRedirect;

  public ReconsVaccineListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<VaccineListAdapter> vaccineListAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.vaccineListAdapterProvider = vaccineListAdapterProvider;
  }

  public static MembersInjector<ReconsVaccineListActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<VaccineListAdapter> vaccineListAdapterProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{factoryProvider, vaccineListAdapterProvider}, null, changeQuickRedirect, true, 3635, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      // A supported PatchProxy result returns the proxied injector instead of building a new one.
      return (MembersInjector<ReconsVaccineListActivity>) proxyResult.result;
    }
    return new ReconsVaccineListActivity_MembersInjector(factoryProvider, vaccineListAdapterProvider);
  }

  @Override
  public void injectMembers(ReconsVaccineListActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3636, new Class[]{ReconsVaccineListActivity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Must run before the activity's onCreate reads factory and vaccineListAdapter.
    injectFactory(instance, factoryProvider.get());
    injectVaccineListAdapter(instance, vaccineListAdapterProvider.get());
  }

  public static void injectFactory(
      ReconsVaccineListActivity instance, ViewModelProvider.Factory factory) {
    // Writes the package-private field directly, which requires this class to share the activity's
    // package.
    instance.factory = factory;
  }

  public static void injectVaccineListAdapter(
      ReconsVaccineListActivity instance, VaccineListAdapter vaccineListAdapter) {
    instance.vaccineListAdapter = vaccineListAdapter;
  }
}
