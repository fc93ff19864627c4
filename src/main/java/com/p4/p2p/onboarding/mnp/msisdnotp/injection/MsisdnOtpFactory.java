/*
 * Creates MsisdnOtpPresenterImpl instances from ten providers. get() constructs the presenter with
 * no arguments. It fills four base-presenter fields through BasePresenterMembersInjector and six
 * OTP-screen fields through MsisdnOtpMembersInjector, reading each provider once per call. The
 * providers are only held until get() runs; nothing is resolved when the factory is built.
 */
package com.p4.p2p.onboarding.mnp.msisdnotp.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MsisdnOtpFactory implements Factory<MsisdnOtpPresenterImpl> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ConfigurationManager> configurationProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<UserDataPrefs> userDataPrefsProvider;

  private final Provider<MsisdnOtpRepository> msisdnOtpRepositoryProvider;

  /**
   * Holds the OrderedNumberHandler provider, whose value injectChosenNumberState stores as the
   * presenter's chosenNumberState.
   */
  private final Provider<OrderedNumberHandler> orderedNumberHandlerProvider;

  private final Provider<CheckpointMapper> checkpointMapperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Holds the OnboardingStateHandler provider, stored by injectCheckpointState as checkpointState.
   * It is separate from the CheckpointMapper provider above.
   */
  private final Provider<OnboardingStateHandler> onboardingStateHandlerProvider;

  public MsisdnOtpFactory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<UserDataPrefs> userDataPrefsProvider,
      Provider<MsisdnOtpRepository> msisdnOtpRepositoryProvider,
      Provider<OrderedNumberHandler> orderedNumberHandlerProvider,
      Provider<CheckpointMapper> checkpointMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingStateHandler> onboardingStateHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
    this.msisdnOtpRepositoryProvider = msisdnOtpRepositoryProvider;
    this.orderedNumberHandlerProvider = orderedNumberHandlerProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.onboardingStateHandlerProvider = onboardingStateHandlerProvider;
  }

  /**
   * Same as the constructor. Each argument has its own Provider type, so a swapped pair fails to
   * compile rather than mis-wiring a dependency.
   */
  public static MsisdnOtpFactory create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<UserDataPrefs> userDataPrefsProvider,
      Provider<MsisdnOtpRepository> msisdnOtpRepositoryProvider,
      Provider<OrderedNumberHandler> orderedNumberHandlerProvider,
      Provider<CheckpointMapper> checkpointMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OnboardingStateHandler> onboardingStateHandlerProvider) {
    return new MsisdnOtpFactory(
        analyticsProvider,
        configurationProvider,
        screenNavigatorProvider,
        deepLinkHandlerProvider,
        userDataPrefsProvider,
        msisdnOtpRepositoryProvider,
        orderedNumberHandlerProvider,
        checkpointMapperProvider,
        errorHandlerProvider,
        onboardingStateHandlerProvider);
  }

  @Override
  public MsisdnOtpPresenterImpl get() {
    // A fresh presenter on every call; the factory keeps no instance, so two calls yield two
    // presenters.
    MsisdnOtpPresenterImpl instance = new MsisdnOtpPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // The MsisdnOtpMembersInjector setters are single field assignments, so their order among
    // themselves does not change the resulting presenter.
    MsisdnOtpMembersInjector.injectOnboardingPersistence(instance, userDataPrefsProvider.get());
    MsisdnOtpMembersInjector.injectRepository(instance, msisdnOtpRepositoryProvider.get());
    MsisdnOtpMembersInjector.injectChosenNumberState(instance, orderedNumberHandlerProvider.get());
    MsisdnOtpMembersInjector.injectCheckpointMapper(instance, checkpointMapperProvider.get());
    MsisdnOtpMembersInjector.injectResponseErrorHandler(instance, errorHandlerProvider.get());
    MsisdnOtpMembersInjector.injectCheckpointState(instance, onboardingStateHandlerProvider.get());
    return instance;
  }
}
