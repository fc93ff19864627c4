package com.p4.p2p.onboarding.mnp.failmnpprocessing.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds a new FailMnpProcessingPresenterImpl on every get(), pulling each dependency from its
 * provider at that moment.
 */
public final class FailMnpProcessingFactory implements b_2<FailMnpProcessingPresenterImpl> {
  /**
   * Go by the types, not the names: sessionProvider supplies AnalyticsTracker, accountProvider
   * ConfigurationManager, userProvider ScreenNavigator, analyticsProvider DeepLinkHandler.
   */
  private final a_2<AnalyticsTracker> sessionProvider;
  private final a_2<ConfigurationManager> accountProvider;
  private final a_2<ScreenNavigator> userProvider;
  private final a_2<DeepLinkHandler> analyticsProvider;

  public FailMnpProcessingFactory(a_2<AnalyticsTracker> sessionProvider, a_2<ConfigurationManager> accountProvider,
                                  a_2<ScreenNavigator> userProvider, a_2<DeepLinkHandler> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static FailMnpProcessingFactory create(a_2<AnalyticsTracker> sessionProvider,
                                                a_2<ConfigurationManager> accountProvider,
                                                a_2<ScreenNavigator> userProvider, a_2<DeepLinkHandler> analyticsProvider) {
    return new FailMnpProcessingFactory(sessionProvider, accountProvider, userProvider, analyticsProvider);
  }

  @Override
  public FailMnpProcessingPresenterImpl get() {
    FailMnpProcessingPresenterImpl instance = new FailMnpProcessingPresenterImpl();
    // Each call picks the injectMembers overload by the argument's static type, so moving a
    // provider to another line changes which overload runs.
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, accountProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, userProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    return instance;
  }
}
