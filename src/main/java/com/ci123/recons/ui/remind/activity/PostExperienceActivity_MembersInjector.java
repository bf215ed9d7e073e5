/*
 * Injects a PostExperienceViewModel instance and a ViewModelProvider.Factory into a
 * PostExperienceActivity. The two Providers are passed in that order to the constructor and to
 * create, and injectMembers assigns them in the same order, one static setter per field.
 * PatchProxy.proxy guards both create and injectMembers, and a supported result stands in for
 * their own code.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.ci123.recons.ui.remind.viewmodel.PostExperienceViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostExperienceActivity_MembersInjector implements MembersInjector<PostExperienceActivity> {
   public static ChangeQuickRedirect changeQuickRedirect;
   private final Provider<PostExperienceViewModel> postExperienceViewModelProvider;
   /**
    * The factory is held next to a directly provided view model, so the activity gets both an
    * instance and a factory.
    */
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   public PostExperienceActivity_MembersInjector(Provider<PostExperienceViewModel> postExperienceViewModelProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.postExperienceViewModelProvider = postExperienceViewModelProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   public static MembersInjector<PostExperienceActivity> create(Provider<PostExperienceViewModel> provider, Provider<ViewModelProvider.Factory> provider1) {
      // Both arguments appear as Provider.class in the type array, so position alone tells the
      // view-model provider from the factory provider.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{provider, provider1}, null, changeQuickRedirect, true, 10979, new Class[]{Provider.class, Provider.class}, MembersInjector.class);
      return result.isSupported?(MembersInjector)result.result:new PostExperienceActivity_MembersInjector(provider, provider1);
   }

   @Override
   public void injectMembers(PostExperienceActivity activity) {
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 10980, new Class[]{PostExperienceActivity.class}, Void.TYPE).isSupported) {
         // The view model is set before the factory; if its provider throws, the factory field is
         // never written.
         injectPostExperienceViewModel(activity, this.postExperienceViewModelProvider.get());
         injectViewModelFactory(activity, this.viewModelFactoryProvider.get());
      }

   }

   public static void injectPostExperienceViewModel(PostExperienceActivity instance, PostExperienceViewModel postExperienceViewModel) {
      // The value is stored unchecked, so a null from the provider becomes a null field.
      instance.postExperienceViewModel = postExperienceViewModel;
   }

   public static void injectViewModelFactory(PostExperienceActivity instance, ViewModelProvider.Factory viewModelFactory) {
      instance.viewModelFactory = viewModelFactory;
   }
}
