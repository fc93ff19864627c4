/*
 * Builds PickerPresenterImpl objects from five providers. The constructor and create() only keep
 * the providers. Each get() makes a new presenter, fills its four shared presenter fields with
 * BasePresenterMembersInjector, then its UserDataPrefs field with
 * MnpNotificationSelectionPickerFragmentMembersInjector.
 */
package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class MnpNotificationSelectionPickerFragmentFactory implements dagger.internal.Factory<PickerPresenterImpl> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;

  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * Its value goes into the presenter's onboardingPersistence field.
   */
  private final javax.inject.Provider<UserDataPrefs> userDataPrefsProvider;

  public MnpNotificationSelectionPickerFragmentFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  /**
   * Same as the constructor. The parameter order must match the new expression so providers land
   * in the right fields.
   */
  public static MnpNotificationSelectionPickerFragmentFactory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
    return new MnpNotificationSelectionPickerFragmentFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, userDataPrefsProvider);}

  @Override
  public PickerPresenterImpl get() {
    // Every get() returns a distinct presenter and queries each provider once, shared base fields
    // first.
    PickerPresenterImpl instance = new PickerPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // The only screen-specific dependency, stored by injectSettings in onboardingPersistence.
    MnpNotificationSelectionPickerFragmentMembersInjector.injectSettings(instance, userDataPrefsProvider.get());
    return instance;
  }
}
