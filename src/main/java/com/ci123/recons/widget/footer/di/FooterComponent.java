/*
 * Singleton-scoped component backed by FooterModule that fills the FooterService field of a
 * SendMessage.
 */
package com.ci123.recons.widget.footer.di;

import com.ci123.recons.widget.footer.service.SendMessage;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = FooterModule.class)
public interface FooterComponent {
  void inject(SendMessage sendMessage);
}
