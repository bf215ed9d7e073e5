/*
 * Fills the item adapter and view-model factory fields of a TopicDetailFragment from two
 * Providers. create builds the injector unless the Robust patch proxy returns a replacement.
 * injectMembers takes one value from each Provider per call and writes the adapter first, then the
 * factory, through the two static helpers. If a patch handles injectMembers, neither field is set.
 */
package com.ci123.recons.ui.community.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.community.adapter.TopicDetailItemAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicDetailFragment_MembersInjector implements MembersInjector<TopicDetailFragment> {
  /**
   * Static hook read by both proxy calls; with no patch it stays null and each method runs
   * normally.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<TopicDetailItemAdapter> topicDetailItemAdapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Parameter order here, adapter before factory, is the reverse of the other fragment injectors;
   * callers must pass the Providers in this order.
   */
  public TopicDetailFragment_MembersInjector(
      Provider<TopicDetailItemAdapter> topicDetailItemAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.topicDetailItemAdapterProvider = topicDetailItemAdapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TopicDetailFragment> create(
      Provider<TopicDetailItemAdapter> topicDetailItemAdapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static call, so the target is null; a supported result is cast and returned without building
    // an injector.
    PatchProxyResult result = PatchProxy.proxy(new Object[] { topicDetailItemAdapterProvider, viewModelFactoryProvider}, null, changeQuickRedirect,true,10237, new Class[]{Provider.class,Provider.class},MembersInjector.class);
    if(result.isSupported){
      return (MembersInjector<TopicDetailFragment>)result.result;
    }else{
      return new TopicDetailFragment_MembersInjector(topicDetailItemAdapterProvider, viewModelFactoryProvider);
    }
  }

  @Override
  public void injectMembers(TopicDetailFragment instance) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect,false,10238, new Class[]{TopicDetailFragment.class},void.class);
    if(!result.isSupported) {
      // The adapter is set before the factory, following the field order of this class.
      injectTopicDetailItemAdapter(instance, topicDetailItemAdapterProvider.get());
      injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
  }

  public static void injectTopicDetailItemAdapter(TopicDetailFragment instance,
      TopicDetailItemAdapter topicDetailItemAdapter) {
    instance.topicDetailItemAdapter = topicDetailItemAdapter;
  }

  /**
   * Direct field write; a null factory is stored without any check.
   */
  public static void injectViewModelFactory(TopicDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
