/*
 * Supplies a circle detail activity with three dependencies through Dagger: a view-model factory,
 * a posts list adapter and a top adapter. create wraps the three providers in an injector.
 * injectMembers asks each provider once, in the order factory, posts adapter, top adapter, and
 * passes each value to its static setter, which writes the matching activity field. create and
 * injectMembers both go to the PatchProxy hook first, and a supported hook result ends the call
 * there.
 */
package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.CircleDetailTopAdapter;
import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailActivity_MembersInjector implements MembersInjector<CircleDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides a PostsListAdapter, which ends up in the activity field named circleDetailAdapter.
   */
  private final Provider<PostsListAdapter> circleDetailAdapterProvider;

  private final Provider<CircleDetailTopAdapter> circleDetailTopAdapterProvider;

  public CircleDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListAdapter> circleDetailAdapterProvider,
      Provider<CircleDetailTopAdapter> circleDetailTopAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.circleDetailAdapterProvider = circleDetailAdapterProvider;
    this.circleDetailTopAdapterProvider = circleDetailTopAdapterProvider;
  }

  public static MembersInjector<CircleDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListAdapter> circleDetailAdapterProvider,
      Provider<CircleDetailTopAdapter> circleDetailTopAdapterProvider) {
    // All three providers are packed into the argument array so the hook sees the same parameters
    // as the normal path. The null receiver and true flag mark a static call.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModelFactoryProvider,circleDetailAdapterProvider,circleDetailTopAdapterProvider},null,changeQuickRedirect,true,9928,new Class[]{Provider.class,Provider.class,Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new CircleDetailActivity_MembersInjector(viewModelFactoryProvider, circleDetailAdapterProvider, circleDetailTopAdapterProvider);
  }

  @Override
  public void injectMembers(CircleDetailActivity instance) {
    // The instance is the receiver here, so the static flag is false. A supported hook returns
    // early and leaves all three fields unset.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,9929,new Class[]{CircleDetailActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // Provider.get runs on every injection. Whether the same object comes back each time depends
    // on how the binding is scoped, and each value is stored as returned with no null check.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCircleDetailAdapter(instance, circleDetailAdapterProvider.get());
    injectCircleDetailTopAdapter(instance, circleDetailTopAdapterProvider.get());
  }

  public static void injectViewModelFactory(CircleDetailActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Public and static, so a field can be set without an injector. It writes the field directly,
   * which works only because this class shares the activity's package and the field is not
   * private.
   */
  public static void injectCircleDetailAdapter(CircleDetailActivity instance, PostsListAdapter circleDetailAdapter) {
    instance.circleDetailAdapter = circleDetailAdapter;
  }

  public static void injectCircleDetailTopAdapter(CircleDetailActivity instance, CircleDetailTopAdapter circleDetailTopAdapter) {
    instance.circleDetailTopAdapter = circleDetailTopAdapter;
  }
  /**
   * Shared by both hooked methods and consulted on each call; it holds null unless something
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
