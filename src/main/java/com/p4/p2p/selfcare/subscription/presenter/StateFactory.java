/*
 * Builds a new DefaultSubscriptionStatePresenter on each get() and fills its configuration and
 * dateFormatter from two providers, each asked once per call; PresenterFactory injects a
 * DefaultSubscriptionStatePresenter as the presenter's firstResponseHandler.
 */
package com.p4.p2p.selfcare.subscription.presenter;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateFactory implements Factory<DefaultSubscriptionStatePresenter> {
  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<DateFormatter> utilsProvider;

  public StateFactory(Provider<ConfigurationManager> sessionProvider,
      Provider<DateFormatter> utilsProvider) {
    this.sessionProvider = sessionProvider;
    this.utilsProvider = utilsProvider;
  }

  public static StateFactory create(Provider<ConfigurationManager> sessionProvider,
      Provider<DateFormatter> utilsProvider) {
    return new StateFactory(sessionProvider, utilsProvider);
  }

  @Override
  public DefaultSubscriptionStatePresenter get() {
    DefaultSubscriptionStatePresenter instance = new DefaultSubscriptionStatePresenter();
    // Configuration goes in before the date formatter; both are plain field writes, so the order
    // only decides which provider is called first.
    StateMembersInjector.injectConfiguration(instance, sessionProvider.get());
    StateMembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }
}
