/*
 * Fills two injectable fields of an existing PhysicalList, the view-model factory and the list
 * adapter, from two providers. injectMembers asks each provider for a value and hands it to a
 * public static setter, so the same assignment can also be made with a value obtained elsewhere.
 * The setters write the fields directly, so injection must finish before PhysicalList reads them.
 */
package com.ci123.pregnancy.activity.physical.physicallist;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalList_MembersInjector implements MembersInjector<PhysicalList> {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Both providers are consulted on each injectMembers call rather than at construction, so
   * repeated injection may yield fresh objects depending on provider scope.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReconsPhysicalListAdapter> reconsPhysicalListAdapterProvider;

  public PhysicalList_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReconsPhysicalListAdapter> reconsPhysicalListAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reconsPhysicalListAdapterProvider = reconsPhysicalListAdapterProvider;
  }

  public static MembersInjector<PhysicalList> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReconsPhysicalListAdapter> reconsPhysicalListAdapterProvider) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, reconsPhysicalListAdapterProvider}, null, changeQuickRedirect, true, 3373, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (proxy.isSupported) {
      return (MembersInjector<PhysicalList>) proxy.result;

    }
    return new PhysicalList_MembersInjector(viewModelFactoryProvider, reconsPhysicalListAdapterProvider);
  }

  @Override
  public void injectMembers(PhysicalList instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3374, new Class[]{PhysicalList.class}, Void.TYPE).isSupported) {
      return;

    }
    // The view-model factory is assigned before the adapter; neither setter depends on the other.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReconsPhysicalListAdapter(instance, reconsPhysicalListAdapterProvider.get());
  }

  public static void injectViewModelFactory(PhysicalList instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the field must be non-private and visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectReconsPhysicalListAdapter(PhysicalList instance,
      ReconsPhysicalListAdapter reconsPhysicalListAdapter) {
    instance.reconsPhysicalListAdapter = reconsPhysicalListAdapter;
  }
}
