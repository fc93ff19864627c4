/*
 * Dagger factory that creates MnpTechnicalBreakPopupPresenter objects. It stores five providers.
 * On every get call it builds a new presenter and sets the four shared fields through
 * BasePresenterMembersInjector, then onboardingPersistence through
 * MnpTechnicalBreakPopupPresenter_MembersInjector, asking each provider once per call.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class MnpTechnicalBreakPopupPresenter_Factory implements dagger.internal.Factory<MnpTechnicalBreakPopupPresenter> {
  /**
   * Supplies the AnalyticsTracker; routerProvider, trackerProvider and stringProvider2Provider
   * supply the ConfigurationManager, ScreenNavigator and DeepLinkHandler.
   */
  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<ConfigurationManager> routerProvider;

  private final javax.inject.Provider<ScreenNavigator> trackerProvider;

  private final javax.inject.Provider<DeepLinkHandler> stringProvider2Provider;

  /**
   * Supplies the UserDataPrefs set as onboardingPersistence, the only field beyond the shared
   * four.
   */
  private final javax.inject.Provider<UserDataPrefs> onboardingPersistenceProvider;

  public MnpTechnicalBreakPopupPresenter_Factory(javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> routerProvider, javax.inject.Provider<ScreenNavigator> trackerProvider,
      javax.inject.Provider<DeepLinkHandler> stringProvider2Provider,
      javax.inject.Provider<UserDataPrefs> onboardingPersistenceProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.stringProvider2Provider = stringProvider2Provider;
    this.onboardingPersistenceProvider = onboardingPersistenceProvider;
  }

  /**
   * Forwards to the constructor; the arguments are passed by position in field order.
   */
  public static MnpTechnicalBreakPopupPresenter_Factory create(
      javax.inject.Provider<AnalyticsTracker> sessionProvider, javax.inject.Provider<ConfigurationManager> routerProvider,
      javax.inject.Provider<ScreenNavigator> trackerProvider, javax.inject.Provider<DeepLinkHandler> stringProvider2Provider,
      javax.inject.Provider<UserDataPrefs> onboardingPersistenceProvider) {
    return new MnpTechnicalBreakPopupPresenter_Factory(sessionProvider, routerProvider, trackerProvider, stringProvider2Provider, onboardingPersistenceProvider);
  }

  @Override
  public MnpTechnicalBreakPopupPresenter get() {
    // Created with the no-argument constructor, so every injected field is null until the calls
    // below set it.
    MnpTechnicalBreakPopupPresenter instance = new MnpTechnicalBreakPopupPresenter();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, routerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, trackerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, stringProvider2Provider.get());
    // Set last, by a plain field assignment in the members injector.
    MnpTechnicalBreakPopupPresenter_MembersInjector.injectOnboardingPersistence(instance, onboardingPersistenceProvider.get());
    return instance;
  }
}
