package com.p4.p2p.onboarding.mnp.mnpnotificationselectionpicker.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a new PickerPresenterImpl on every get() call: four base presenter fields plus the
 * UserDataPrefs store.
 */
public final class MnpNotificationSelectionPickerFragmentFactory implements e.a.b_2<PickerPresenterImpl> {
  private final f.a.a_2<AnalyticsTracker> analyticsTrackerProvider;

  private final f.a.a_2<ConfigurationManager> configurationManagerProvider;

  private final f.a.a_2<ScreenNavigator> screenNavigatorProvider;

  private final f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider;

  private final f.a.a_2<UserDataPrefs> userDataPrefsProvider;

  public MnpNotificationSelectionPickerFragmentFactory(f.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
      f.a.a_2<ConfigurationManager> configurationManagerProvider, f.a.a_2<ScreenNavigator> screenNavigatorProvider,
      f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider, f.a.a_2<UserDataPrefs> userDataPrefsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  public static MnpNotificationSelectionPickerFragmentFactory create(f.a.a_2<AnalyticsTracker> analyticsTrackerProvider,
      f.a.a_2<ConfigurationManager> configurationManagerProvider, f.a.a_2<ScreenNavigator> screenNavigatorProvider,
      f.a.a_2<DeepLinkHandler> deepLinkHandlerProvider, f.a.a_2<UserDataPrefs> userDataPrefsProvider) {
    return new MnpNotificationSelectionPickerFragmentFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, userDataPrefsProvider);}

  @Override
  public PickerPresenterImpl get() {
    // The fields are set after construction, so the presenter's own constructor cannot rely on any
    // of them.
    PickerPresenterImpl instance = new PickerPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // injectSettings stores the UserDataPrefs in onboardingPersistence.
    MnpNotificationSelectionPickerFragmentMembersInjector.injectSettings(instance, userDataPrefsProvider.get());
    return instance;
  }
}
