package com.p4.p2p.selfcare.subscription.presenter;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import e.a.b_2;
import f.a.a_2;

/**
 * Despite the class name, this builds SubscriptionViewBinder, wired with the same two dependencies
 * as StateFactory.
 */
public final class PendingStateFactory implements b_2<SubscriptionViewBinder> {
  private final a_2<ConfigurationManager> sessionProvider;

  private final a_2<DateFormatter> utilsProvider;

  public PendingStateFactory(a_2<ConfigurationManager> sessionProvider,
      a_2<DateFormatter> utilsProvider) {
    this.sessionProvider = sessionProvider;
    this.utilsProvider = utilsProvider;
  }

  public static PendingStateFactory create(a_2<ConfigurationManager> sessionProvider,
      a_2<DateFormatter> utilsProvider) {
    return new PendingStateFactory(sessionProvider, utilsProvider);
  }

  @Override
  public SubscriptionViewBinder get() {
    SubscriptionViewBinder instance = new SubscriptionViewBinder();
    // The fields are assigned after construction, so they are still null inside the
    // SubscriptionViewBinder constructor.
    StateMembersInjector.injectConfiguration(instance, sessionProvider.get());
    StateMembersInjector.injectUtils(instance, utilsProvider.get());
    return instance;
  }
}
