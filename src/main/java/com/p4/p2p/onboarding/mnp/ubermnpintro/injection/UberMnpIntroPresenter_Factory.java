package com.p4.p2p.onboarding.mnp.ubermnpintro.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.aboutme.factory.AboutMePresenter2;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class UberMnpIntroPresenter_Factory implements e.a.b_2<UberMnpIntroPresenterImpl> {
  /**
   * Supplies the AnalyticsTracker that injectSession receives.
   */
  private final f.a.a_2<AnalyticsTracker> sessionProvider;

  private final f.a.a_2<ConfigurationManager> routerProvider;

  private final f.a.a_2<ScreenNavigator> trackerProvider;

  private final f.a.a_2<DeepLinkHandler> stringProvider2Provider;

  private final f.a.a_2<AboutMePresenter2> accountAboutMeStateProvider;

  /**
   * No null checks here; a null argument surfaces as a NullPointerException only when get() first
   * runs.
   */
  public UberMnpIntroPresenter_Factory(
      f.a.a_2<AnalyticsTracker> sessionProvider,
      f.a.a_2<ConfigurationManager> routerProvider,
      f.a.a_2<ScreenNavigator> trackerProvider,
      f.a.a_2<DeepLinkHandler> stringProvider2Provider,
      f.a.a_2<AboutMePresenter2> accountAboutMeStateProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.stringProvider2Provider = stringProvider2Provider;
    this.accountAboutMeStateProvider = accountAboutMeStateProvider;
  }

  public static UberMnpIntroPresenter_Factory create(
      f.a.a_2<AnalyticsTracker> sessionProvider,
      f.a.a_2<ConfigurationManager> routerProvider,
      f.a.a_2<ScreenNavigator> trackerProvider,
      f.a.a_2<DeepLinkHandler> stringProvider2Provider,
      f.a.a_2<AboutMePresenter2> accountAboutMeStateProvider) {
    return new UberMnpIntroPresenter_Factory(
        sessionProvider,
        routerProvider,
        trackerProvider,
        stringProvider2Provider,
        accountAboutMeStateProvider);
  }

  @Override
  public UberMnpIntroPresenterImpl get() {
    // Every call creates a new presenter; nothing here caches it.
    UberMnpIntroPresenterImpl instance = new UberMnpIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, routerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, trackerProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, stringProvider2Provider.get());
    // The screen-specific field is set last, after the four shared ones from BasePresenterMembersInjector.
    UberMnpIntroFragment_MembersInjector.injectAccountAboutMeState(instance, accountAboutMeStateProvider.get());
    return instance;
  }
}
