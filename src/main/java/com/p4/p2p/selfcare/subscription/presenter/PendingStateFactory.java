/*
 * Builds a new SubscriptionViewBinder on each get() call and sets its configuration and
 * dateFormatter through StateMembersInjector, the same two steps StateFactory uses for
 * DefaultSubscriptionStatePresenter.
 */
package com.p4.p2p.selfcare.subscription.presenter;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PendingStateFactory implements Factory<SubscriptionViewBinder> {
  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<DateFormatter> utilsProvider;

  public PendingStateFactory(Provider<ConfigurationManager> sessionProvider,
      Provider<DateFormatter> utilsProvider) {
    this.sessionProvider = sessionProvider;
    this.utilsProvider = utilsProvider;
  }

  public static PendingStateFactory create(Provider<ConfigurationManager> sessionProvider,
      Provider<DateFormatter> utilsProvider) {
    return new PendingStateFactory(sessionProvider, utilsProvider);
  }

  @Override
  public SubscriptionViewBinder get() {
    // Passing this to setters typed SubscriptionStatePresenter requires SubscriptionViewBinder to
    // be a subtype of it, or this would not compile.
    SubscriptionViewBinder instance = new SubscriptionViewBinder();
    StateMembersInjector.injectConfiguration(instance, sessionProvider.get());
    StateMembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }
}
