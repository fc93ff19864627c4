/*
 * Builds UberMnpIntroPresenterImpl objects for Dagger from five providers. The constructor, or the
 * static create method, stores the providers. Each get call then makes a new presenter with the
 * no-argument constructor and fills its fields, calling each provider once in a fixed order. The
 * four shared fields go through BasePresenterMembersInjector and accountAboutMeState through
 * UberMnpIntroFragment_MembersInjector.
 */
package com.p4.p2p.onboarding.mnp.ubermnpintro.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.aboutme.factory.AccountAboutMeState;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class UberMnpIntroPresenter_Factory implements dagger.internal.Factory<UberMnpIntroPresenterImpl> {
  /**
   * Supplies the AnalyticsTracker; likewise routerProvider supplies the ConfigurationManager,
   * trackerProvider the ScreenNavigator and stringProvider2Provider the DeepLinkHandler.
   */
  private final javax.inject.Provider<AnalyticsTracker> sessionProvider;

  private final javax.inject.Provider<ConfigurationManager> routerProvider;

  private final javax.inject.Provider<ScreenNavigator> trackerProvider;

  private final javax.inject.Provider<DeepLinkHandler> stringProvider2Provider;

  private final javax.inject.Provider<AccountAboutMeState> accountAboutMeStateProvider;

  public UberMnpIntroPresenter_Factory(
      javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> routerProvider,
      javax.inject.Provider<ScreenNavigator> trackerProvider,
      javax.inject.Provider<DeepLinkHandler> stringProvider2Provider,
      javax.inject.Provider<AccountAboutMeState> accountAboutMeStateProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.stringProvider2Provider = stringProvider2Provider;
    this.accountAboutMeStateProvider = accountAboutMeStateProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the providers in the same
   * order.
   */
  public static UberMnpIntroPresenter_Factory create(
      javax.inject.Provider<AnalyticsTracker> sessionProvider,
      javax.inject.Provider<ConfigurationManager> routerProvider,
      javax.inject.Provider<ScreenNavigator> trackerProvider,
      javax.inject.Provider<DeepLinkHandler> stringProvider2Provider,
      javax.inject.Provider<AccountAboutMeState> accountAboutMeStateProvider) {
    return new UberMnpIntroPresenter_Factory(
        sessionProvider,
        routerProvider,
        trackerProvider,
        stringProvider2Provider,
        accountAboutMeStateProvider);
  }

  @Override
  public UberMnpIntroPresenterImpl get() {
    // A new presenter is made on every call, and its fields stay null until the injector calls
    // below set them, so it must not be handed out before get returns.
    UberMnpIntroPresenterImpl instance = new UberMnpIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, routerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, trackerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, stringProvider2Provider.get());
    // The screen-specific field is set last, after the four shared ones from BasePresenterMembersInjector.
    UberMnpIntroFragment_MembersInjector.injectAccountAboutMeState(instance, accountAboutMeStateProvider.get());
    // Returned fully injected; the factory keeps no reference to it.
    return instance;
  }
}
