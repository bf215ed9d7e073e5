/*
 * Fills three fields of a PostsList4SameAgeFragment: the view-model factory, a top-section adapter
 * and a posts list adapter, each taken from its own Provider. The factory is written through
 * PostsListBaseFragment_MembersInjector's helper, which accepts this fragment because it is a
 * PostsListBaseFragment subtype. The two adapter fields use the helpers in this class. create
 * returns either a new injector or whatever the Robust patch proxy supplies, and injectMembers
 * performs the three writes in order only when no patch takes over the call.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4SameAgeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsList4SameAgeFragment_MembersInjector implements MembersInjector<PostsList4SameAgeFragment> {
  /**
   * Static hook read by each PatchProxy.proxy call here; a null value leaves every method on its
   * own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PostsListTop4SameAgeAdapter> postsListTop4SameAgeAdapterProvider;

  /**
   * Uses the same PostsListAdapter type as the other posts-list injectors; only the top adapter
   * type differs between them.
   */
  private final Provider<PostsListAdapter> postsList4SameAgeAdapterProvider;

  public PostsList4SameAgeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListTop4SameAgeAdapter> postsListTop4SameAgeAdapterProvider,
      Provider<PostsListAdapter> postsList4SameAgeAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.postsListTop4SameAgeAdapterProvider = postsListTop4SameAgeAdapterProvider;
    this.postsList4SameAgeAdapterProvider = postsList4SameAgeAdapterProvider;
  }

  public static MembersInjector<PostsList4SameAgeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListTop4SameAgeAdapter> postsListTop4SameAgeAdapterProvider,
      Provider<PostsListAdapter> postsList4SameAgeAdapterProvider) {
    // Static call, so no target object is passed; if a patch supports it, its result replaces the
    // injector that would be built below.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { viewModelFactoryProvider, postsListTop4SameAgeAdapterProvider, postsList4SameAgeAdapterProvider}, null, changeQuickRedirect,true,10190, new Class[]{Provider.class,Provider.class,Provider.class},MembersInjector.class);
    if(result.isSupported){
      return (MembersInjector<PostsList4SameAgeFragment>)result.result;
    }else{
      return new PostsList4SameAgeFragment_MembersInjector(viewModelFactoryProvider, postsListTop4SameAgeAdapterProvider, postsList4SameAgeAdapterProvider);
    }
  }

  @Override
  public void injectMembers(PostsList4SameAgeFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false,10191, new Class[]{PostsList4SameAgeFragment.class},void.class);
    if(!result.isSupported) {
      // The factory field belongs to the base fragment type, so the base injector's helper sets it
      // instead of a copy in this class.
      PostsListBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectPostsListTop4SameAgeAdapter(instance, postsListTop4SameAgeAdapterProvider.get());
      injectPostsList4SameAgeAdapter(instance, postsList4SameAgeAdapterProvider.get());
    }
  }

  /**
   * Direct assignment with no null check; calling it again simply overwrites the previous adapter.
   */
  public static void injectPostsListTop4SameAgeAdapter(PostsList4SameAgeFragment instance,
      PostsListTop4SameAgeAdapter postsListTop4SameAgeAdapter) {
    instance.postsListTop4SameAgeAdapter = postsListTop4SameAgeAdapter;
  }

  public static void injectPostsList4SameAgeAdapter(PostsList4SameAgeFragment instance,
      PostsListAdapter postsList4SameAgeAdapter) {
    instance.postsList4SameAgeAdapter = postsList4SameAgeAdapter;
  }
}
