/*
 * Builds the UserComponent that supplies a UserController with a PregnancyV2Service and
 * AppExecutors. Callers get a component from builder() or create(). The Builder substitutes a
 * default UserModule when none is given. initialize then wraps both factories in DoubleCheck, so
 * one component hands out one instance of each. inject copies those instances into the
 * controller's fields.
 */
package com.ci123.recons.di;

import com.ci123.recons.AppExecutors;
import com.ci123.recons.AppExecutors_Factory;
import com.ci123.recons.api.PregnancyV2Service;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.UserController_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserComponent implements UserComponent {
      public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Memoized by DoubleCheck, so every controller injected by this component shares one
     * PregnancyV2Service.
     */
    private Provider<PregnancyV2Service> providePregnancyV2ServiceProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  /**
   * Private; builder() and create() route through Builder.build, which makes sure userModule is
   * non-null before initialize reads it.
   */
  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
      // When a patch is active for this method, PatchProxy reports isSupported and its result
      // replaces the body below. The same check opens create, initialize, inject,
      // injectUserController, build and userModule.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect ,true ,9581 ,new Class[0] ,Builder.class );
      if (result.isSupported) {
        return (Builder)result.result;
      }
    
    return new Builder();
  }

  public static UserComponent create() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect ,true ,9582 ,new Class[0] ,UserComponent.class );
      if (result.isSupported) {
        return (UserComponent)result.result;
      }
    
    // Equivalent to builder().build() with the default UserModule.
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect ,false ,9583 ,new Class[]{Builder.class} , Void.TYPE ).isSupported) {
        return;
      }
    
    // DoubleCheck keeps the first value returned by get(), making each provider a per-component
    // singleton; a new component gets new instances.
    this.providePregnancyV2ServiceProvider = DoubleCheck.provider(UserModule_ProvidePregnancyV2ServiceFactory.create(builder.userModule));
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
  }

  @Override
  public void inject(UserController baseController) {
      if (PatchProxy.proxy(new Object[]{baseController}, this, changeQuickRedirect ,false ,9584 ,new Class[]{UserController.class} , Void.TYPE ).isSupported) {
        return;
      }
    injectUserController(baseController);
  }

  private UserController injectUserController(UserController instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect ,false ,9585 ,new Class[]{UserController.class} ,UserController.class );
      if (result.isSupported) {
        return (UserController)result.result;
      }
    // The service comes from UserModule through the memoized provider; the first call creates it
    // and later calls reuse it.
    UserController_MembersInjector.injectPregnancyV2Service(
        instance, providePregnancyV2ServiceProvider.get());
    UserController_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  public static final class Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
    private UserModule userModule;

    private Builder() {
    }

    public UserComponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect ,false ,9586 ,new Class[0] ,UserComponent.class );
        if (result.isSupported) {
          return (UserComponent)result.result;
        }
      // Null means userModule(...) was never called, so a default module is created; a module
      // passed in earlier is kept.
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      return new DaggerUserComponent(this);
    }

    public Builder userModule(UserModule userModule) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{userModule}, this, changeQuickRedirect ,false ,9587 ,new Class[]{UserModule.class} ,Builder.class );
        if (result.isSupported) {
          return (Builder)result.result;
        }
      // checkNotNull throws on null here, so a null argument fails at once instead of falling back
      // to the default module in build().
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }
  }
}
