/*
 * Dagger factory that creates a new InsertSimMnpIntroPresenterImpl on each get(). It sets the four
 * base-presenter fields through BasePresenterMembersInjector and then the date formatter through
 * InsertSimMnpIntroInjector. The provider fields carry names that do not match their types:
 * sessionProvider gives AnalyticsTracker, accountProvider ConfigurationManager, userProvider
 * ScreenNavigator, analyticsProvider DeepLinkHandler and simInfoProvider DateFormatter. Each
 * provider is queried once per get().
 */
package com.p4.p2p.onboarding.mnp.insertsimmnpintro.factory;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InsertSimMnpIntroFactory implements Factory<InsertSimMnpIntroPresenterImpl> {
  private final Provider<AnalyticsTracker> sessionProvider;
  private final Provider<ConfigurationManager> accountProvider;
  private final Provider<ScreenNavigator> userProvider;
  private final Provider<DeepLinkHandler> analyticsProvider;
  private final Provider<DateFormatter> simInfoProvider;

  public InsertSimMnpIntroFactory(Provider<AnalyticsTracker> sessionProvider, Provider<ConfigurationManager> accountProvider,
                                  Provider<ScreenNavigator> userProvider, Provider<DeepLinkHandler> analyticsProvider,
                                  Provider<DateFormatter> simInfoProvider) {
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
    this.simInfoProvider = simInfoProvider;
  }

  /**
   * Takes the providers in the constructor's order; all five types differ, so a misplaced argument
   * is a compile error.
   */
  public static InsertSimMnpIntroFactory create(Provider<AnalyticsTracker> sessionProvider,
                                                Provider<ConfigurationManager> accountProvider,
                                                Provider<ScreenNavigator> userProvider,
                                                Provider<DeepLinkHandler> analyticsProvider,
                                                Provider<DateFormatter> simInfoProvider) {
    return new InsertSimMnpIntroFactory(sessionProvider, accountProvider, userProvider, analyticsProvider, simInfoProvider);
  }

  @Override
  public InsertSimMnpIntroPresenterImpl get() {
    InsertSimMnpIntroPresenterImpl instance = new InsertSimMnpIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, accountProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, userProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The screen-specific DateFormatter is set last, after the shared base fields. Adding another
    // screen dependency means a provider field here, a matching constructor and create parameter,
    // and a static setter in InsertSimMnpIntroInjector.
    InsertSimMnpIntroInjector.injectDateFormatter(instance, simInfoProvider.get());
    return instance;
  }
}
