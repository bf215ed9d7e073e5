/*
 * Writes a FooterService into the footerService field of a SendMessage. injectMembers() pulls the
 * service from the held provider and hands it to the static injectFooterService().
 * DaggerFooterComponent also calls that static method directly with its own provider's value. The
 * setter assigns the field directly, so that field cannot be private.
 */
package com.ci123.recons.widget.footer.service;

import com.ci123.recons.widget.footer.api.FooterService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessage_MembersInjector implements MembersInjector<SendMessage> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried once per injectMembers() call, never at construction.
   */
  private final Provider<FooterService> footerServiceProvider;

  public SendMessage_MembersInjector(Provider<FooterService> footerServiceProvider) {
    this.footerServiceProvider = footerServiceProvider;
  }

  public static MembersInjector<SendMessage> create(Provider<FooterService> footerServiceProvider) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{footerServiceProvider}, null, changeQuickRedirect, true, 13481, new Class[]{Provider.class}, MembersInjector.class);
    if (proxyResult.isSupported) {
      return (MembersInjector) proxyResult.result;
    } else {
      return new SendMessage_MembersInjector(footerServiceProvider);
    }
  }

  @Override
  public void injectMembers(SendMessage instance) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 13482, new Class[]{SendMessage.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    // The provider is asked on each injection. Whether this yields a shared service depends on the
    // provider passed to create().
    injectFooterService(instance, footerServiceProvider.get());
  }

  /**
   * No null check: a null service is stored as is.
   */
  public static void injectFooterService(SendMessage instance, FooterService footerService) {
    instance.footerService = footerService;
  }
}
