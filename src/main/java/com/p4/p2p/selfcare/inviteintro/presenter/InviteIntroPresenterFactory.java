/*
 * Builds InviteIntroPresenterImpl objects for dependency injection from five providers kept
 * exactly as given. Each get call makes a fresh presenter, so whether two presenters share a
 * dependency rests on the providers, not on this class.
 */
package com.p4.p2p.selfcare.inviteintro.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.prefs.InvitePrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InviteIntroPresenterFactory implements Factory<InviteIntroPresenterImpl> {
  /**
   * appProvider yields the AnalyticsTracker, dataProvider the ConfigurationManager,
   * sessionProvider the ScreenNavigator and trackerProvider the DeepLinkHandler; get passes them
   * on in that order.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> dataProvider;

  private final Provider<ScreenNavigator> sessionProvider;

  private final Provider<DeepLinkHandler> trackerProvider;

  /**
   * Supplies the InvitePrefs that ends up in the presenter's selfcarePersistence field.
   */
  private final Provider<InvitePrefs> settingsProvider;

  public InviteIntroPresenterFactory(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> dataProvider, Provider<ScreenNavigator> sessionProvider,
      Provider<DeepLinkHandler> trackerProvider, Provider<InvitePrefs> settingsProvider) {
    this.appProvider = appProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Does the same as the constructor and keeps no state of its own.
   */
  public static InviteIntroPresenterFactory create(Provider<AnalyticsTracker> appProvider,
      Provider<ConfigurationManager> dataProvider, Provider<ScreenNavigator> sessionProvider,
      Provider<DeepLinkHandler> trackerProvider, Provider<InvitePrefs> settingsProvider) {
    return new InviteIntroPresenterFactory(appProvider, dataProvider, sessionProvider, trackerProvider, settingsProvider);
  }

  @Override
  public InviteIntroPresenterImpl get() {
    // Each provider is asked once per instance. The four shared dependencies go in through
    // BasePresenterMembersInjector, and the InvitePrefs goes in last.
    InviteIntroPresenterImpl instance = new InviteIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, dataProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, trackerProvider.get());
    // If any provider's get throws, the half-filled presenter is dropped and nothing is returned.
    InviteIntroPresenterMembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }
}
