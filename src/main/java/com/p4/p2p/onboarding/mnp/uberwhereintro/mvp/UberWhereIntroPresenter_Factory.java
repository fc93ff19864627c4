/*
 * Dagger factory that creates UberWhereIntroPresenterImpl objects. The constructor or create
 * stores the providers once. Every get call makes a new presenter and sets its analytics,
 * configuration, screen navigator and deep-link handler fields through
 * BasePresenterMembersInjector, asking each provider once per call.
 */
package com.p4.p2p.onboarding.mnp.uberwhereintro.mvp;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Builds UberWhereIntroPresenterImpl with only the four shared fields; this screen takes nothing
 * beyond what BasePresenterMembersInjector sets.
 */
public final class UberWhereIntroPresenter_Factory implements dagger.internal.Factory<UberWhereIntroPresenterImpl> {
  /**
   * Supplies the AnalyticsTracker; routerProvider, trackerProvider and stringProvider supply the
   * ConfigurationManager, ScreenNavigator and DeepLinkHandler, in that order.
   */
  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<ConfigurationManager> routerProvider;

  private final javax.inject.Provider<ScreenNavigator> trackerProvider;

  private final javax.inject.Provider<DeepLinkHandler> stringProvider;

  public UberWhereIntroPresenter_Factory(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> routerProvider, javax.inject.Provider<ScreenNavigator> trackerProvider,
      javax.inject.Provider<DeepLinkHandler> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Forwards to the constructor unchanged; the arguments are positional, so their order must match
   * the field order above.
   */
  public static UberWhereIntroPresenter_Factory create(
      javax.inject.Provider<AnalyticsTracker> sessionProvider, javax.inject.Provider<ConfigurationManager> routerProvider,
      javax.inject.Provider<ScreenNavigator> trackerProvider, javax.inject.Provider<DeepLinkHandler> stringProvider) {
    return new UberWhereIntroPresenter_Factory(sessionProvider, routerProvider, trackerProvider, stringProvider);
  }

  @Override
  public UberWhereIntroPresenterImpl get() {
    UberWhereIntroPresenterImpl instance = new UberWhereIntroPresenterImpl();
    // The shared fields are set one after another on the bare instance, in the same order the
    // other presenter factories here use.
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, routerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, trackerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, stringProvider.get());
    return instance;
  }
}
