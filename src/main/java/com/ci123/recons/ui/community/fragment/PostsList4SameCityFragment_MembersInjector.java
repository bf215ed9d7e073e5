/*
 * Fills the view-model factory, a top-section adapter and a posts list adapter of a
 * PostsList4SameCityFragment, one value per Provider. create builds the injector, or returns the
 * object the Robust patch proxy supplies when a patch supports that call. injectMembers gets a
 * fresh value from each Provider on every call. It writes the factory through
 * PostsListBaseFragment_MembersInjector, which works because this fragment is a
 * PostsListBaseFragment, and writes the two adapters through the static helpers declared here.
 * None of the three writes happen if a patch handles injectMembers.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4SameCityAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsList4SameCityFragment_MembersInjector implements MembersInjector<PostsList4SameCityFragment> {
  /**
   * Shared static redirect for the proxy checks below; with no patch installed it stays null and
   * the normal code runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PostsListTop4SameCityAdapter> postsListTop4SameCityAdapterProvider;

  /**
   * PostsListAdapter is the same list adapter type used by the age and top-posts injectors.
   */
  private final Provider<PostsListAdapter> postsList4SameCityAdapterProvider;

  public PostsList4SameCityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListTop4SameCityAdapter> postsListTop4SameCityAdapterProvider,
      Provider<PostsListAdapter> postsList4SameCityAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.postsListTop4SameCityAdapterProvider = postsListTop4SameCityAdapterProvider;
    this.postsList4SameCityAdapterProvider = postsList4SameCityAdapterProvider;
  }

  public static MembersInjector<PostsList4SameCityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PostsListTop4SameCityAdapter> postsListTop4SameCityAdapterProvider,
      Provider<PostsListAdapter> postsList4SameCityAdapterProvider) {
    // true marks a static method, hence the null target; a supported result is cast to the
    // injector type without further checks.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { viewModelFactoryProvider, postsListTop4SameCityAdapterProvider, postsList4SameCityAdapterProvider}, null, changeQuickRedirect,true,10200, new Class[]{Provider.class,Provider.class,Provider.class},MembersInjector.class);
    if(result.isSupported){
      return (MembersInjector<PostsList4SameCityFragment>)result.result;
    }else{
      return new PostsList4SameCityFragment_MembersInjector(viewModelFactoryProvider, postsListTop4SameCityAdapterProvider, postsList4SameCityAdapterProvider);
    }
  }

  @Override
  public void injectMembers(PostsList4SameCityFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false,10201, new Class[]{PostsList4SameCityFragment.class},void.class);
    // Order matches the fields: factory first, then the top adapter, then the list adapter.
    if(!result.isSupported) {
      PostsListBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      injectPostsListTop4SameCityAdapter(instance, postsListTop4SameCityAdapterProvider.get());
      injectPostsList4SameCityAdapter(instance, postsList4SameCityAdapterProvider.get());
    }
  }

  /**
   * Writes the fragment field directly, so that field must be visible within this package.
   */
  public static void injectPostsListTop4SameCityAdapter(PostsList4SameCityFragment instance,
      PostsListTop4SameCityAdapter postsListTop4SameCityAdapter) {
    instance.postsListTop4SameCityAdapter = postsListTop4SameCityAdapter;
  }

  public static void injectPostsList4SameCityAdapter(PostsList4SameCityFragment instance,
      PostsListAdapter postsList4SameCityAdapter) {
    instance.postsList4SameCityAdapter = postsList4SameCityAdapter;
  }
}
