/*
 * Fills two fields of a FeedbackActivity: its view-model factory and its FeedbackAdapter. create
 * builds an injector over two providers. injectMembers pulls one value from each provider and
 * hands them to the two static inject methods, setting the factory first and then the adapter.
 * create and injectMembers each consult Robust's PatchProxy through the static
 * changeQuickRedirect, and run their own logic only when the proxy result is unsupported.
 */
package com.ci123.recons.ui.user.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.user.adapter.FeedbackAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  /**
   * Null by default, and shared by both proxy calls below. When a patch sets it, the class-wide
   * behaviour of create and injectMembers can be replaced.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FeedbackAdapter> feedbackAdapterProvider;

  public FeedbackActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FeedbackAdapter> feedbackAdapterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.feedbackAdapterProvider = feedbackAdapterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FeedbackAdapter> feedbackAdapterProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{viewModelFactoryProvider, feedbackAdapterProvider}, null, changeQuickRedirect, true, 12210, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) {
      // A supported patch result is cast unchecked and returned as the injector.
      return (MembersInjector<FeedbackActivity>) result.result;
    }
    return new FeedbackActivity_MembersInjector(viewModelFactoryProvider, feedbackAdapterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 12211, new Class[]{FeedbackActivity.class}, Void.TYPE).isSupported) {
          // Each provider is queried once per call. The factory is obtained and stored before the
          // adapter provider is touched, so an exception from the factory's provider leaves
          // feedbackAdapter unset.
          injectViewModelFactory(instance, viewModelFactoryProvider.get());
          injectFeedbackAdapter(instance, feedbackAdapterProvider.get());
    }

  }

  public static void injectViewModelFactory(
      FeedbackActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The static setters let other code fill one field at a time. Each writes straight into a
    // package-visible field.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFeedbackAdapter(
      FeedbackActivity instance, FeedbackAdapter feedbackAdapter) {
    // The adapter passes through as the provider produced it; a null from get() is stored as null.
    instance.feedbackAdapter = feedbackAdapter;
  }
}
