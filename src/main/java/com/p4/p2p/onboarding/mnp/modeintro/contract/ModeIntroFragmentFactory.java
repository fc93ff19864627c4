/*
 * Builds ModeIntroPresenterImpl objects from ten providers. The constructor and create() only
 * store them. Each get() creates a new presenter, sets four shared presenter fields through
 * BasePresenterMembersInjector, then six screen fields through ModeIntroFragmentMembersInjector,
 * asking every provider once. Which field each call fills comes from the injector method bodies,
 * noted at the calls below.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingTimestampProvider;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class ModeIntroFragmentFactory implements dagger.internal.Factory<ModeIntroPresenterImpl> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<ScreenNavigator> screenNavigatorProvider;

  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;

  /**
   * Supplies the timestamp helper that ends up in portingDateTimestampUtil.
   */
  private final javax.inject.Provider<OnboardingTimestampProvider> onboardingTimestampProviderProvider;

  private final javax.inject.Provider<UserDataPrefs> userDataPrefsProvider;

  private final javax.inject.Provider<CheckpointMapper> checkpointMapperProvider;

  private final javax.inject.Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the DateFormatter that ends up in the dateFormatter field.
   */
  private final javax.inject.Provider<DateFormatter> dateFormatterProvider;

  private final javax.inject.Provider<ModeIntroRepository> repositoryProvider;

  /**
   * The providers come in a fixed order, and create() passes them through in the same order.
   * Adding one means changing both signatures and the new expression together.
   */
  public ModeIntroFragmentFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<OnboardingTimestampProvider> onboardingTimestampProviderProvider,
      javax.inject.Provider<UserDataPrefs> userDataPrefsProvider, javax.inject.Provider<CheckpointMapper> checkpointMapperProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<ModeIntroRepository> repositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.onboardingTimestampProviderProvider = onboardingTimestampProviderProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ModeIntroFragmentFactory create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<ScreenNavigator> screenNavigatorProvider,
      javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<OnboardingTimestampProvider> onboardingTimestampProviderProvider,
      javax.inject.Provider<UserDataPrefs> userDataPrefsProvider, javax.inject.Provider<CheckpointMapper> checkpointMapperProvider,
      javax.inject.Provider<ErrorHandler> errorHandlerProvider, javax.inject.Provider<DateFormatter> dateFormatterProvider,
      javax.inject.Provider<ModeIntroRepository> repositoryProvider) {
    return new ModeIntroFragmentFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, onboardingTimestampProviderProvider, userDataPrefsProvider, checkpointMapperProvider, errorHandlerProvider, dateFormatterProvider, repositoryProvider);}

  @Override
  public ModeIntroPresenterImpl get() {
    // A new presenter on each call; sharing of its dependencies is up to the providers.
    ModeIntroPresenterImpl instance = new ModeIntroPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // injectNavigation stores the OnboardingTimestampProvider in portingDateTimestampUtil, and
    // injectFormatter stores the UserDataPrefs in onboardingPersistence.
    ModeIntroFragmentMembersInjector.injectNavigation(instance, onboardingTimestampProviderProvider.get());
    ModeIntroFragmentMembersInjector.injectFormatter(instance, userDataPrefsProvider.get());
    // injectAnalytics and injectSettings fill checkpointMapper with the CheckpointMapper and
    // responseErrorHandler with the ErrorHandler.
    ModeIntroFragmentMembersInjector.injectAnalytics(instance, checkpointMapperProvider.get());
    ModeIntroFragmentMembersInjector.injectSettings(instance, errorHandlerProvider.get());
    // injectClock stores the DateFormatter in dateFormatter, and injectPresenter stores the
    // ModeIntroRepository in repository. The repository is fetched last, so its provider is not
    // reached if an earlier one throws.
    ModeIntroFragmentMembersInjector.injectClock(instance, dateFormatterProvider.get());
    ModeIntroFragmentMembersInjector.injectPresenter(instance, repositoryProvider.get());
    return instance;
  }
}
