/*
 * Gives a comment-building activity its view-model factory and its adapter through Dagger. create
 * pairs the two providers in a new injector. injectMembers fetches one value from each provider
 * and hands it to the matching static setter, which assigns the activity field. Both create and
 * injectMembers route the call through the PatchProxy hook first, and return early when it reports
 * the call as supported.
 */
package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.CommentBuildingAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentBuildingActivity_MembersInjector implements MembersInjector<CommentBuildingActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CommentBuildingAdapter> commentBuildingAdapterProvider;

  public CommentBuildingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommentBuildingAdapter> commentBuildingAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.commentBuildingAdapterProvider = commentBuildingAdapterProvider;
  }

  public static MembersInjector<CommentBuildingActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CommentBuildingAdapter> commentBuildingAdapterProvider) {
    // Static entry point: null receiver, static flag true, and two Provider classes as the
    // parameter types. A supported hook result is returned in place of a new injector.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModelFactoryProvider,commentBuildingAdapterProvider},null,changeQuickRedirect,true,9956,new Class[]{Provider.class,Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new CommentBuildingActivity_MembersInjector(viewModelFactoryProvider, commentBuildingAdapterProvider);
  }

  @Override
  public void injectMembers(CommentBuildingActivity instance) {
    // With a supported hook, the body below is skipped and the activity receives nothing from this
    // injector.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,9957,new Class[]{CommentBuildingActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // The factory is assigned before the adapter. Each get happens per call, and a null value is
    // stored as is.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCommentBuildingAdapter(instance, commentBuildingAdapterProvider.get());
  }

  public static void injectViewModelFactory(CommentBuildingActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The static setter assigns the field directly, so the field must not be private; the shared
   * package makes this possible.
   */
  public static void injectCommentBuildingAdapter(CommentBuildingActivity instance,
      CommentBuildingAdapter commentBuildingAdapter) {
    instance.commentBuildingAdapter = commentBuildingAdapter;
  }
  /**
   * Used by both hooked methods; Java leaves it null unless code assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
