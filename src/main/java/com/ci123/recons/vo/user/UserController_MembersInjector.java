/*
 * Dagger members injector that sets the pregnancyV2Service and appExecutors fields of a
 * UserController. create wraps the two providers, and injectMembers pulls one value from each
 * provider and passes it to the static inject methods, which assign the fields. Those static
 * methods can also be called on their own. create and injectMembers first let the Robust patch
 * hook handle the call.
 */
package com.ci123.recons.vo.user;

import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.PregnancyV2Service;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserController_MembersInjector implements MembersInjector<UserController> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<PregnancyV2Service> pregnancyV2ServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public UserController_MembersInjector(Provider<PregnancyV2Service> pregnancyV2ServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.pregnancyV2ServiceProvider = pregnancyV2ServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<UserController> create(
      Provider<PregnancyV2Service> pregnancyV2ServiceProvider,
      Provider<AppExecutors> appExecutorsProvider) {
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{pregnancyV2ServiceProvider,appExecutorsProvider},null,changeQuickRedirect,true,13088,new Class[]{Provider.class,Provider.class},MembersInjector.class);
      if(patchProxyResult.isSupported){
          return (MembersInjector) patchProxyResult.result;
      }
    return new UserController_MembersInjector(pregnancyV2ServiceProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(UserController instance){
      PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance},this,changeQuickRedirect,false,13089,new Class[]{UserController.class},void.class);
      // The fields are assigned only when no patch handled the call; a patch that claims the call
      // takes over injection entirely.
      if(!patchProxyResult.isSupported){
          // Each provider is queried per injection, so two instances may receive different objects
          // depending on the provider's scope.
          injectPregnancyV2Service(instance, pregnancyV2ServiceProvider.get());
          injectAppExecutors(instance, appExecutorsProvider.get());
      }
  }

  public static void injectPregnancyV2Service(UserController instance, PregnancyV2Service pregnancyV2Service
                                              ) {
    instance.pregnancyV2Service = pregnancyV2Service;
  }

  public static void injectAppExecutors(UserController instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
