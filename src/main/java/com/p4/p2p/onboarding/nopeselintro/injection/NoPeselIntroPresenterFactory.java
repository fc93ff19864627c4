/*
 * Builds NoPeselIntroPresenterImpl instances for Dagger. Each get() creates a new presenter and
 * fills its dependencies from five providers. Four of them go through the shared
 * BasePresenterMembersInjector, and the onboarding state handler goes through
 * NoPeselIntroPresenterMembersInjector. Every provider is queried on each get(), so the providers'
 * own scoping decides whether presenters share these objects. The static create method only wraps
 * the constructor with the same parameter order.
 */
package com.p4.p2p.onboarding.nopeselintro.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class NoPeselIntroPresenterFactory implements dagger.internal.Factory<NoPeselIntroPresenterImpl> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ConfigurationManager passed to injectConfiguration.
   */
  private final javax.inject.Provider<ConfigurationManager> dataProvider;

  /**
   * Supplies the ScreenNavigator passed to injectScreenNavigator.
   */
  private final javax.inject.Provider<ScreenNavigator> sessionProvider;

  /**
   * Supplies the DeepLinkHandler passed to injectDeepLinkManager.
   */
  private final javax.inject.Provider<DeepLinkHandler> utilsProvider;

  private final javax.inject.Provider<OnboardingStateHandler> settingsProvider;

  public NoPeselIntroPresenterFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ConfigurationManager> dataProvider, javax.inject.Provider<ScreenNavigator> sessionProvider,
      javax.inject.Provider<DeepLinkHandler> utilsProvider, javax.inject.Provider<OnboardingStateHandler> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.utilsProvider = utilsProvider;
    this.settingsProvider = settingsProvider;
  }

  public static NoPeselIntroPresenterFactory create(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<ConfigurationManager> dataProvider, javax.inject.Provider<ScreenNavigator> sessionProvider,
      javax.inject.Provider<DeepLinkHandler> utilsProvider, javax.inject.Provider<OnboardingStateHandler> settingsProvider) {
    return new NoPeselIntroPresenterFactory(analyticsProvider, dataProvider, sessionProvider, utilsProvider, settingsProvider);
  }

  @Override
  public NoPeselIntroPresenterImpl get() {
    // A fresh presenter on every call; nothing is cached, and its fields stay unset until the
    // injector calls below run.
    NoPeselIntroPresenterImpl instance = new NoPeselIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, dataProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, utilsProvider.get());
    // The OnboardingStateHandler ends up in the presenter's checkpointState field.
    NoPeselIntroPresenterMembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }
}
