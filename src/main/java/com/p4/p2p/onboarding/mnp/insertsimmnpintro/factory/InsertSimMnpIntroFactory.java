package com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Follows the other presenter factories, plus a DateFormatter set through
 * InsertSimMnpIntroInjector. A new presenter is created on every get().
 */
public final class InsertSimMnpIntroFactory implements b_2<InsertSimMnpIntroPresenterImpl> {
  private final a_2<AnalyticsTracker> sessionProvider;
  private final a_2<ConfigurationManager> accountProvider;
  private final a_2<ScreenNavigator> userProvider;
  private final a_2<DeepLinkHandler> analyticsProvider;
  /**
   * This provider supplies the DateFormatter; the four above carry AnalyticsTracker,
   * ConfigurationManager, ScreenNavigator and DeepLinkHandler, whatever their names say.
   */
  private final a_2<DateFormatter> simInfoProvider;

  public InsertSimMnpIntroFactory(a_2<AnalyticsTracker> sessionProvider, a_2<ConfigurationManager> accountProvider,
                                  a_2<ScreenNavigator> userProvider, a_2<DeepLinkHandler> analyticsProvider,
                                  a_2<DateFormatter> simInfoProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.simInfoProvider = simInfoProvider;
  }

  public static InsertSimMnpIntroFactory create(a_2<AnalyticsTracker> sessionProvider,
                                                a_2<ConfigurationManager> accountProvider,
                                                a_2<ScreenNavigator> userProvider,
                                                a_2<DeepLinkHandler> analyticsProvider,
                                                a_2<DateFormatter> simInfoProvider) {
    return new InsertSimMnpIntroFactory(sessionProvider, accountProvider, userProvider, analyticsProvider, simInfoProvider);
  }

  @Override
  public InsertSimMnpIntroPresenterImpl get() {
    InsertSimMnpIntroPresenterImpl instance = new InsertSimMnpIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, accountProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, userProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // Runs after the four shared injections; the presenter has its dateFormatter only once this
    // line has run.
    InsertSimMnpIntroInjector.injectDateFormatter(instance, simInfoProvider.get());
    return instance;
  }
}
