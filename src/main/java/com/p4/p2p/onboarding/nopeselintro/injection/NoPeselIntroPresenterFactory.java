package com.p4.p2p.onboarding.nopeselintro.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

/**
 * Builds the intro presenter by setting its fields after construction, one from each provider.
 */
public final class NoPeselIntroPresenterFactory implements e.a.b_2<NoPeselIntroPresenterImpl> {
  private final f.a.a_2<AnalyticsTracker> analyticsProvider;

  private final f.a.a_2<ConfigurationManager> dataProvider;

  private final f.a.a_2<ScreenNavigator> sessionProvider;

  private final f.a.a_2<DeepLinkHandler> utilsProvider;

  private final f.a.a_2<OnboardingStateHandler> settingsProvider;

  public NoPeselIntroPresenterFactory(f.a.a_2<AnalyticsTracker> analyticsProvider,
      f.a.a_2<ConfigurationManager> dataProvider, f.a.a_2<ScreenNavigator> sessionProvider,
      f.a.a_2<DeepLinkHandler> utilsProvider, f.a.a_2<OnboardingStateHandler> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Works like the constructor. Providers are only stored here and are not read until get() runs.
   */
  public static NoPeselIntroPresenterFactory create(f.a.a_2<AnalyticsTracker> analyticsProvider,
      f.a.a_2<ConfigurationManager> dataProvider, f.a.a_2<ScreenNavigator> sessionProvider,
      f.a.a_2<DeepLinkHandler> utilsProvider, f.a.a_2<OnboardingStateHandler> settingsProvider) {
    return new NoPeselIntroPresenterFactory(analyticsProvider, dataProvider, sessionProvider, utilsProvider, settingsProvider);
  }

  @Override
  public NoPeselIntroPresenterImpl get() {
    // Every call builds a new presenter and asks each provider again. Nothing is cached in this
    // factory.
    NoPeselIntroPresenterImpl instance = new NoPeselIntroPresenterImpl();
    // The base presenter fields come first, then this screen's state handler. Fields set here are
    // not available inside the presenter's constructor.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfigurationManager(instance, dataProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectDeepLinkHandler(instance, utilsProvider.get());
    NoPeselIntroPresenterMembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }
}
