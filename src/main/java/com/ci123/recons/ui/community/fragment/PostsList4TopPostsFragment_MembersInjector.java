/*
 * Fills three fields of a PostsList4TopPostsFragment from separate Providers: the view-model
 * factory, a top-section adapter and a posts list adapter. The factory is set through
 * PostsListBaseFragment_MembersInjector's static helper, since this fragment is a
 * PostsListBaseFragment and the field is reached through that type. The two adapters are set by
 * the helpers in this class, which other code may also call directly. create and injectMembers
 * each first ask the Robust patch proxy; only when it reports no support does the class build
 * itself or perform the writes.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4TopPostsAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsList4TopPostsFragment_MembersInjector implements MembersInjector<PostsList4TopPostsFragment> {
  /**
   * Static hook read by every proxy call in this class; a null value means no method is
   * redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PostsListTop4TopPostsAdapter> postsListTop4TopPostsAdapterProvider;

  /**
   * Same PostsListAdapter type as the sibling posts-list injectors, held by a separate Provider
   * here.
   */
  private final Provider<PostsListAdapter> postsList4TopPostsAdapterProvider;

  public PostsList4TopPostsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListTop4TopPostsAdapter> postsListTop4TopPostsAdapterProvider,
      Provider<PostsListAdapter> postsList4TopPostsAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.postsListTop4TopPostsAdapterProvider = postsListTop4TopPostsAdapterProvider;
    this.postsList4TopPostsAdapterProvider = postsList4TopPostsAdapterProvider;
  }

  public static MembersInjector<PostsList4TopPostsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListTop4TopPostsAdapter> postsListTop4TopPostsAdapterProvider,
      Provider<PostsListAdapter> postsList4TopPostsAdapterProvider) {
    // Static method, so null is the target; a patch result, when supported, is returned in place
    // of a new injector.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { viewModelFactoryProvider, postsListTop4TopPostsAdapterProvider, postsList4TopPostsAdapterProvider}, null, changeQuickRedirect,true,10210, new Class[]{Provider.class,Provider.class,Provider.class},MembersInjector.class);
    if(result.isSupported){
      return (MembersInjector<PostsList4TopPostsFragment>)result.result;
    }else{
      return new PostsList4TopPostsFragment_MembersInjector(viewModelFactoryProvider, postsListTop4TopPostsAdapterProvider, postsList4TopPostsAdapterProvider);
    }
  }

  @Override
  public void injectMembers(PostsList4TopPostsFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false,10211, new Class[]{PostsList4TopPostsFragment.class},void.class);
    // Skipped entirely when a patch handles the call, so none of the three fields is set in that
    // case.
    if(!result.isSupported) {
      PostsListBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectPostsListTop4TopPostsAdapter(instance, postsListTop4TopPostsAdapterProvider.get());
      injectPostsList4TopPostsAdapter(instance, postsList4TopPostsAdapterProvider.get());
    }
  }

  /**
   * Plain field assignment; a null adapter is stored as is and a second call replaces the first
   * value.
   */
  public static void injectPostsListTop4TopPostsAdapter(PostsList4TopPostsFragment instance,
      PostsListTop4TopPostsAdapter postsListTop4TopPostsAdapter) {
    instance.postsListTop4TopPostsAdapter = postsListTop4TopPostsAdapter;
  }

  public static void injectPostsList4TopPostsAdapter(PostsList4TopPostsFragment instance,
      PostsListAdapter postsList4TopPostsAdapter) {
    instance.postsList4TopPostsAdapter = postsList4TopPostsAdapter;
  }
}
