/*
 * Sets the view-model factory on a PostsListBaseFragment from a single Provider. Its static
 * injectViewModelFactory is also the helper the same-age, same-city and top-posts injectors call
 * for their fragments, so changing its signature or the field it writes affects all of them.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsListBaseFragment_MembersInjector implements MembersInjector<PostsListBaseFragment> {
  /**
   * Static hook for the proxy checks; while null, both methods run their own bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PostsListBaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PostsListBaseFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static call with a null target; a supported patch result replaces the new injector.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { viewModelFactoryProvider}, null, changeQuickRedirect,true,10225, new Class[]{Provider.class},MembersInjector.class);
    if(result.isSupported){
      return (MembersInjector<PostsListBaseFragment>)result.result;
    }else{
      return new PostsListBaseFragment_MembersInjector(viewModelFactoryProvider);
    }
  }

  @Override
  public void injectMembers(PostsListBaseFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false,10226, new Class[]{PostsListBaseFragment.class},void.class);
    // Runs only when no patch handles injectMembers.
    if(!result.isSupported) {
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
  }

  /**
   * Accepts any PostsListBaseFragment subtype, which is how the three posts-list injectors reuse
   * it.
   */
  public static void injectViewModelFactory(PostsListBaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
