/*
 * Dagger factory that creates WarrantPresenterImpl objects from six providers. The constructor or
 * create stores them. Each get call builds a new presenter with its no-argument constructor and
 * fills six fields: the four shared ones first, then the two preference stores. Each provider is
 * asked exactly once per call, and nothing is cached between calls.
 */
package com.p4.p2p.onboarding.mnp.warrant.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Builds WarrantPresenterImpl with the four shared fields through BasePresenterMembersInjector, then two
 * preference stores through WarrantFragment_MembersInjector.
 */
public final class WarrantPresenter_Factory implements dagger.internal.Factory<WarrantPresenterImpl> {
  /**
   * Supplies the AnalyticsTracker; routerProvider, trackerProvider and stringProvider2Provider
   * supply the ConfigurationManager, ScreenNavigator and DeepLinkHandler.
   */
  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<ConfigurationManager> routerProvider;

  private final javax.inject.Provider<ScreenNavigator> trackerProvider;

  private final javax.inject.Provider<DeepLinkHandler> stringProvider2Provider;

  /**
   * Supplies the OnboardingPrefs for the checkpointPersistence field, while
   * onboardingPersistenceProvider supplies the UserDataPrefs for onboardingPersistence.
   */
  private final javax.inject.Provider<OnboardingPrefs> checkpointPersistenceProvider;

  private final javax.inject.Provider<UserDataPrefs> onboardingPersistenceProvider;

  public WarrantPresenter_Factory(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> routerProvider, javax.inject.Provider<ScreenNavigator> trackerProvider,
      javax.inject.Provider<DeepLinkHandler> stringProvider2Provider,
      javax.inject.Provider<OnboardingPrefs> checkpointPersistenceProvider,
      javax.inject.Provider<UserDataPrefs> onboardingPersistenceProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.stringProvider2Provider = stringProvider2Provider;
    this.checkpointPersistenceProvider = checkpointPersistenceProvider;
    this.onboardingPersistenceProvider = onboardingPersistenceProvider;
  }

  /**
   * Only forwards to the constructor, with the six providers in the same positional order.
   */
  public static WarrantPresenter_Factory create(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> routerProvider, javax.inject.Provider<ScreenNavigator> trackerProvider,
      javax.inject.Provider<DeepLinkHandler> stringProvider2Provider,
      javax.inject.Provider<OnboardingPrefs> checkpointPersistenceProvider,
      javax.inject.Provider<UserDataPrefs> onboardingPersistenceProvider) {
    return new WarrantPresenter_Factory(sessionProvider, routerProvider, trackerProvider, stringProvider2Provider, checkpointPersistenceProvider, onboardingPersistenceProvider);
  }

  @Override
  public WarrantPresenterImpl get() {
    // The new presenter's fields are null until the calls below run.
    WarrantPresenterImpl instance = new WarrantPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, routerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, trackerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, stringProvider2Provider.get());
    // The preference stores come after the shared fields; both setters only assign a field, so
    // this order has no effect on the values.
    WarrantFragment_MembersInjector.injectCheckpointPersistence(instance, checkpointPersistenceProvider.get());
    WarrantFragment_MembersInjector.injectOnboardingPersistence(instance, onboardingPersistenceProvider.get());
    return instance;
  }
}
