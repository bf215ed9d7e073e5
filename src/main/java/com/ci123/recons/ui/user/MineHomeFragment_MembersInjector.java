/*
 * Fills the injectable fields of a MineHomeFragment with a view model factory and an AppExecutors
 * object. create pairs the two providers in a new injector, and injectMembers pulls one value from
 * each provider and writes it through the static setters. When the Robust PatchProxy reports the
 * call as supported, injectMembers skips both assignments.
 */
package com.ci123.recons.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.AppExecutors;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineHomeFragment_MembersInjector implements MembersInjector<MineHomeFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppExecutors> mAppExecutorsProvider;

  public MineHomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> mAppExecutorsProvider) {  
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mAppExecutorsProvider = mAppExecutorsProvider;
  }

  public static MembersInjector<MineHomeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppExecutors> mAppExecutorsProvider) {  
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, mAppExecutorsProvider}, null, changeQuickRedirect, true, 12161, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
       return (MembersInjector) result.result;
     }
    return new MineHomeFragment_MembersInjector(viewModelFactoryProvider, mAppExecutorsProvider);
  }

  @Override
  public void injectMembers(MineHomeFragment instance) {  
    // The view model factory is set before the executors; with a null instance, the first provider
    // is still queried before the first setter throws NullPointerException.
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12162, new Class[]{MineHomeFragment.class}, void.class).isSupported) {
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectMAppExecutors(instance, mAppExecutorsProvider.get());
    }
  }

  /**
   * Writes the field directly, so MineHomeFragment must keep viewModelFactory visible to this
   * package; being static, it can also be called without an injector.
   */
  public static void injectViewModelFactory(MineHomeFragment instance, ViewModelProvider.Factory viewModelFactory) {  
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMAppExecutors(MineHomeFragment instance, AppExecutors mAppExecutors) {  
    instance.mAppExecutors = mAppExecutors;
  }
}
