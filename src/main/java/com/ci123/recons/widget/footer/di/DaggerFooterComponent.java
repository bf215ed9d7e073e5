/*
 * Wires a FooterService into SendMessage objects. Builder.build() or create() makes a component,
 * and its constructor runs initialize(). That step wraps the module's provider factory in
 * DoubleCheck, so later inject() calls hand one shared FooterService instance to each SendMessage
 * they fill. inject() delegates to injectSendMessage(), which sets the field through
 * SendMessage_MembersInjector. Each method first checks PatchProxy and returns its result instead
 * when it reports isSupported.
 */
package com.ci123.recons.widget.footer.di;

import com.ci123.recons.widget.footer.api.FooterService;
import com.ci123.recons.widget.footer.service.SendMessage;
import com.ci123.recons.widget.footer.service.SendMessage_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFooterComponent implements FooterComponent {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Assigned only in initialize(), so it stays null until the constructor has run that step.
   */
  private Provider<FooterService> provideFooterServiceProvider;

  private DaggerFooterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13454, new Class[0], Builder.class);
    if (proxyResult.isSupported) {
      return (Builder) proxyResult.result;
    } else {
      return new Builder();
    }
  }

  /**
   * Shortcut for builder().build() with no module supplied, so build() falls back to a new
   * FooterModule.
   */
  public static FooterComponent create() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 13455, new Class[0], FooterComponent.class);
    if (proxyResult.isSupported) {
      return (FooterComponent) proxyResult.result;
    } else {
      return new Builder().build();
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 13456, new Class[]{Builder.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    // DoubleCheck keeps the first FooterService it gets. The Retrofit client is therefore built
    // once per component, on first use rather than here.
    this.provideFooterServiceProvider =
        DoubleCheck.provider(
            FooterModule_ProvideFooterServiceFactory.create(builder.footerModule));
  }

  @Override
  public void inject(SendMessage sendMessage) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{sendMessage}, this, changeQuickRedirect, false, 13457, new Class[]{SendMessage.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    } else {
      injectSendMessage(sendMessage);
    }
  }

  /**
   * Returns the same instance it was given, after setting its footerService field.
   */
  private SendMessage injectSendMessage(SendMessage instance) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 13458, new Class[]{SendMessage.class}, SendMessage.class);
    if (proxyResult.isSupported) {
      return (SendMessage) proxyResult.result;
    } else {
      SendMessage_MembersInjector.injectFooterService(instance, provideFooterServiceProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FooterModule footerModule;

    private Builder() {}

    public FooterComponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13459, new Class[0], FooterComponent.class);
      if (proxyResult.isSupported) {
        return (FooterComponent) proxyResult.result;
      } else {
        // A module is optional: without a call to footerModule(), a default FooterModule is
        // created here so initialize() receives a module.
        if (footerModule == null) {
          this.footerModule = new FooterModule();
        }
        return new DaggerFooterComponent(this);
      }
    }

    public Builder footerModule(FooterModule footerModule) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{footerModule}, this, changeQuickRedirect, false, 13460, new Class[]{FooterModule.class}, Builder.class);
      if (proxyResult.isSupported) {
        return (Builder) proxyResult.result;
      } else {
        // A null argument throws here, while the builder is being set up, rather than later when
        // the service is first needed.
        this.footerModule = Preconditions.checkNotNull(footerModule);
        return this;
      }
    }
  }
}
