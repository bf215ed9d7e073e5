/*
 * Injects a FetalMovementHistoryActivity with a ViewModelProvider.Factory into mFactory and an
 * RFetalMovementAdapter into mRFetalMovementAdapter, each taken from its own Provider. create
 * wraps the two Providers in a new injector. injectMembers calls get on the factory Provider and
 * sets it, then calls get on the adapter Provider and sets that, so an exception from the adapter
 * Provider leaves mFactory already written. create and injectMembers first check PatchProxy with
 * changeQuickRedirect and use its result when supported.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.adapter.RFetalMovementAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetalMovementHistoryActivity_MembersInjector implements MembersInjector<FetalMovementHistoryActivity> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private final Provider<ViewModelProvider.Factory> mFactoryProvider;

  private final Provider<RFetalMovementAdapter> mRFetalMovementAdapterProvider;

  public FetalMovementHistoryActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<RFetalMovementAdapter> mRFetalMovementAdapterProvider) {
    this.mFactoryProvider = mFactoryProvider;
    this.mRFetalMovementAdapterProvider = mRFetalMovementAdapterProvider;
  }

  public static MembersInjector<FetalMovementHistoryActivity> create(
      Provider<ViewModelProvider.Factory> mFactoryProvider,
      Provider<RFetalMovementAdapter> mRFetalMovementAdapterProvider) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{mFactoryProvider,mRFetalMovementAdapterProvider},null,changeQuickRedirect,true,10600,new Class[]{Provider.class,Provider.class},MembersInjector.class);
     if(proxy.isSupported){
       return (MembersInjector)proxy.result;
     }
    return new FetalMovementHistoryActivity_MembersInjector(mFactoryProvider, mRFetalMovementAdapterProvider);
  }

  @Override
  public void injectMembers(FetalMovementHistoryActivity instance) {
    if(PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10601,new Class[]{FetalMovementHistoryActivity.class},Void.TYPE).isSupported){
      return;
    }
    injectMFactory(instance, mFactoryProvider.get());
    injectMRFetalMovementAdapter(instance, mRFetalMovementAdapterProvider.get());
  }

  public static void injectMFactory(FetalMovementHistoryActivity instance,
      ViewModelProvider.Factory mFactory) {
    instance.mFactory = mFactory;
  }

  public static void injectMRFetalMovementAdapter(FetalMovementHistoryActivity instance,
      RFetalMovementAdapter mRFetalMovementAdapter) {
    // Each injection stores the adapter returned by that call's get, so whether two activities
    // share one adapter depends on the Provider's binding, not on this code.
    instance.mRFetalMovementAdapter = mRFetalMovementAdapter;
  }
}
