/*
 * Builds SubscriptionItemMapper instances. Each get() makes a new mapper and sets its
 * ConfigurationManager and DateFormatter through ViewModelMembersInjector's static setters.
 */
package com.p4.p2p.selfcare.factory;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<SubscriptionItemMapper> {
  private final Provider<ConfigurationManager> sessionProvider;

  /**
   * settingsProvider yields the DateFormatter, which setSettings stores as dateFormatter.
   * sessionProvider yields the ConfigurationManager.
   */
  private final Provider<DateFormatter> settingsProvider;

  public ViewModelFactory(Provider<ConfigurationManager> sessionProvider,
      Provider<DateFormatter> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ViewModelFactory create(Provider<ConfigurationManager> sessionProvider,
      Provider<DateFormatter> settingsProvider) {
    return new ViewModelFactory(sessionProvider, settingsProvider);
  }

  @Override
  public SubscriptionItemMapper get() {
    SubscriptionItemMapper instance = new SubscriptionItemMapper();
    ViewModelMembersInjector.setSession(instance, sessionProvider.get());
    ViewModelMembersInjector.setSettings(instance, settingsProvider.get());
    return instance;
  }
}
