/*
 * Gives a topic detail activity a dispatching injector for support-library fragments, held in its
 * dispatchingAndroidInjector field. create wraps the provider in an injector. injectMembers
 * fetches one dispatcher and stores it through the static setter. Both methods first pass their
 * arguments to the PatchProxy hook, which can handle the call and skip the normal body.
 */
package com.ci123.recons.ui.community.activity;

import android.support.v4.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TopicDetailActivity_MembersInjector implements MembersInjector<TopicDetailActivity> {
  /**
   * Unlike the sibling injectors, this one carries no view-model factory, only the fragment
   * dispatcher.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public TopicDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<TopicDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    // create is static, so the receiver is null and the static flag is true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dispatchingAndroidInjectorProvider},null,changeQuickRedirect,true,10059,new Class[]{Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new TopicDetailActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(TopicDetailActivity instance) {
    // If the hook supports this call, the dispatcher field is not set by this method.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10060,new Class[]{TopicDetailActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // A new get on each injection; the result is stored without a null check.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(TopicDetailActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
  /**
   * Checked by the hook on each call and null unless assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
