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
public final class UberWhereIntroPresenter_Factory implements e.a.b_2<UberWhereIntroPresenterImpl> {
  private final f.a.a_2<AnalyticsTracker> sessionProvider;

  private final f.a.a_2<ConfigurationManager> routerProvider;

  private final f.a.a_2<ScreenNavigator> trackerProvider;

  private final f.a.a_2<DeepLinkHandler> stringProvider;

  /**
   * Arguments are stored unchecked; a null one fails only when get() calls it.
   */
  public UberWhereIntroPresenter_Factory(f.a.a_2<AnalyticsTracker> sessionProvider,
      f.a.a_2<ConfigurationManager> routerProvider, f.a.a_2<ScreenNavigator> trackerProvider,
      f.a.a_2<DeepLinkHandler> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.stringProvider = stringProvider;
  }

  public static UberWhereIntroPresenter_Factory create(
      f.a.a_2<AnalyticsTracker> sessionProvider, f.a.a_2<ConfigurationManager> routerProvider,
      f.a.a_2<ScreenNavigator> trackerProvider, f.a.a_2<DeepLinkHandler> stringProvider) {
    return new UberWhereIntroPresenter_Factory(sessionProvider, routerProvider, trackerProvider, stringProvider);
  }

  @Override
  public UberWhereIntroPresenterImpl get() {
    // A fresh presenter on every get() call.
    UberWhereIntroPresenterImpl instance = new UberWhereIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, routerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, trackerProvider.get());
    // stringProvider holds a DeepLinkHandler, which is what injectStringProvider is given.
    BasePresenterMembersInjector.injectDeepLinkManager(instance, stringProvider.get());
    return instance;
  }
}
