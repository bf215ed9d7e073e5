/*
 * Gives a post detail activity its view-model factory and its comment adapter through Dagger.
 * create turns the two providers into an injector. injectMembers asks each provider for one value
 * and passes it to the static setter that writes the activity's field. Each public entry point
 * first calls the PatchProxy hook, and a supported result skips the normal path.
 */
package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.ReconsPostCommentAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivity_MembersInjector implements MembersInjector<PostDetailActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ReconsPostCommentAdapter> reconsPostCommentAdapterProvider;

  public PostDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReconsPostCommentAdapter> reconsPostCommentAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.reconsPostCommentAdapterProvider = reconsPostCommentAdapterProvider;
  }

  public static MembersInjector<PostDetailActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ReconsPostCommentAdapter> reconsPostCommentAdapterProvider) {
    // create is static, so no receiver is passed and the static flag is set. The hook receives
    // both providers with Provider as their declared types.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewModelFactoryProvider,reconsPostCommentAdapterProvider},null,changeQuickRedirect,true,10013,new Class[]{Provider.class,Provider.class},MembersInjector.class);
    if(proxyResult.isSupported){return (MembersInjector)proxyResult.result;}
    return new PostDetailActivity_MembersInjector(viewModelFactoryProvider, reconsPostCommentAdapterProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    // The activity is passed as both argument and parameter type. A supported hook return leaves
    // both fields as they were.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,10014,new Class[]{PostDetailActivity.class},Void.TYPE);
    if(proxyResult.isSupported){return;}
    // The factory is set first and the comment adapter second. Neither value is checked for null
    // before it is stored.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectReconsPostCommentAdapter(instance, reconsPostCommentAdapterProvider.get());
  }

  public static void injectViewModelFactory(PostDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Callable without an injector to set only the comment adapter. It relies on package access to
   * the activity field.
   */
  public static void injectReconsPostCommentAdapter(PostDetailActivity instance,
      ReconsPostCommentAdapter reconsPostCommentAdapter) {
    instance.reconsPostCommentAdapter = reconsPostCommentAdapter;
  }
  /**
   * Consulted by the hook whenever create or injectMembers runs; it stays null unless assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
