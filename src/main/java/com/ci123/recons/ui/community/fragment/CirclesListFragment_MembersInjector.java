/*
 * Fills the view-model factory and list adapter fields of a CirclesListFragment from two
 * Providers. create builds the injector unless the Robust patch proxy supplies a replacement
 * object. injectMembers then takes one value from each Provider and writes it straight into the
 * fragment through the two static helpers, which other code can also call directly. Each
 * injectMembers call asks the Providers again, so whether fragments share an object depends on the
 * Providers, not on this class.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.CirclesListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclesListFragment_MembersInjector implements MembersInjector<CirclesListFragment> {
  /**
   * Static hook consulted by every PatchProxy.proxy call in this class; while it stays null, each
   * method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CirclesListAdapter> circlesListAdapterProvider;

  public CirclesListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CirclesListAdapter> circlesListAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.circlesListAdapterProvider = circlesListAdapterProvider;
  }

  public static MembersInjector<CirclesListFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CirclesListAdapter> circlesListAdapterProvider) {
    // Static method, so the proxy is given null as the target and true for the static flag; a
    // supported result is cast and returned instead of a new injector.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { viewModelFactoryProvider, circlesListAdapterProvider}, null, changeQuickRedirect,true,10180, new Class[]{Provider.class,Provider.class},MembersInjector.class);
    if(result.isSupported){
      return (MembersInjector<CirclesListFragment>)result.result;
    }else{
      return new CirclesListFragment_MembersInjector(viewModelFactoryProvider, circlesListAdapterProvider);
    }
  }

  @Override
  public void injectMembers(CirclesListFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false,10181, new Class[]{CirclesListFragment.class},void.class);
    // The fields are filled only when no patch handles the call; a supported patch result skips
    // both assignments.
    if(!result.isSupported) {
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectCirclesListAdapter(instance, circlesListAdapterProvider.get());
    }
  }

  /**
   * Plain field write with no check, so a null factory is stored as is.
   */
  public static void injectViewModelFactory(CirclesListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCirclesListAdapter(CirclesListFragment instance,
      CirclesListAdapter circlesListAdapter) {
    instance.circlesListAdapter = circlesListAdapter;
  }
}
