/*
 * Dagger factory that builds a fresh FailMnpProcessingPresenterImpl on every get() call and fills
 * in four base-presenter dependencies through BasePresenterMembersInjector. The providers are kept
 * as given and each is asked for a value on every get(), so whether presenters share a dependency
 * depends on how those providers are scoped. Field names do not match their types: sessionProvider
 * supplies AnalyticsTracker, accountProvider ConfigurationManager, userProvider ScreenNavigator
 * and analyticsProvider DeepLinkHandler.
 */
package com.p4.p2p.onboarding.mnp.failmnpprocessing.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FailMnpProcessingFactory implements Factory<FailMnpProcessingPresenterImpl> {
  private final Provider<AnalyticsTracker> sessionProvider;
  private final Provider<ConfigurationManager> accountProvider;
  private final Provider<ScreenNavigator> userProvider;
  private final Provider<DeepLinkHandler> analyticsProvider;

  public FailMnpProcessingFactory(Provider<AnalyticsTracker> sessionProvider, Provider<ConfigurationManager> accountProvider,
                                  Provider<ScreenNavigator> userProvider, Provider<DeepLinkHandler> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes the same providers in the constructor's order; all four types differ, so a misplaced
   * argument fails to compile rather than injecting the wrong object.
   */
  public static FailMnpProcessingFactory create(Provider<AnalyticsTracker> sessionProvider,
                                                Provider<ConfigurationManager> accountProvider,
                                                Provider<ScreenNavigator> userProvider, Provider<DeepLinkHandler> analyticsProvider) {
    return new FailMnpProcessingFactory(sessionProvider, accountProvider, userProvider, analyticsProvider);
  }

  @Override
  public FailMnpProcessingPresenterImpl get() {
    FailMnpProcessingPresenterImpl instance = new FailMnpProcessingPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, accountProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, userProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    return instance;
  }
}
