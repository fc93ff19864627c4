package com.p4.p2p.onboarding.uber.ubercalling.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.prefs.LocalSessionPrefs;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.RidePrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds UberCallingPresenterImpl with its no-argument constructor and then fills its fields from
 * ten providers. The providers are kept, not their values, so every get() calls each provider
 * again.
 */
public final class UberCallingFactory implements b_2<UberCallingPresenterImpl> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<ConfigurationManager> configurationProvider;

  private final a_2<ScreenNavigator> screenNavigatorProvider;

  private final a_2<DeepLinkHandler> deepLinkHandlerProvider;

  private final a_2<LocalSessionPrefs> localSessionPrefsProvider;

  private final a_2<AuthProvider> authProviderProvider;

  private final a_2<OnboardingPrefs> onboardingPrefsProvider;

  private final a_2<RidePrefs> ridePrefsProvider;

  private final a_2<TwilioVoipClient> twilioVoipClientProvider;

  private final a_2<PermissionChecker> permissionCheckerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get(). The parameter
   * order must stay the same as in create, which passes its arguments straight through.
   */
  public UberCallingFactory(a_2<AnalyticsTracker> analyticsProvider,
      a_2<ConfigurationManager> configurationProvider,
      a_2<ScreenNavigator> screenNavigatorProvider,
      a_2<DeepLinkHandler> deepLinkHandlerProvider,
      a_2<LocalSessionPrefs> localSessionPrefsProvider,
      a_2<AuthProvider> authProviderProvider,
      a_2<OnboardingPrefs> onboardingPrefsProvider, a_2<RidePrefs> ridePrefsProvider,
      a_2<TwilioVoipClient> twilioVoipClientProvider,
      a_2<PermissionChecker> permissionCheckerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.localSessionPrefsProvider = localSessionPrefsProvider;
    this.authProviderProvider = authProviderProvider;
    this.onboardingPrefsProvider = onboardingPrefsProvider;
    this.ridePrefsProvider = ridePrefsProvider;
    this.twilioVoipClientProvider = twilioVoipClientProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  /**
   * Static entry point that takes the same ten providers in the same order as the constructor.
   */
  public static UberCallingFactory create(a_2<AnalyticsTracker> analyticsProvider,
      a_2<ConfigurationManager> configurationProvider,
      a_2<ScreenNavigator> screenNavigatorProvider,
      a_2<DeepLinkHandler> deepLinkHandlerProvider,
      a_2<LocalSessionPrefs> localSessionPrefsProvider,
      a_2<AuthProvider> authProviderProvider,
      a_2<OnboardingPrefs> onboardingPrefsProvider, a_2<RidePrefs> ridePrefsProvider,
      a_2<TwilioVoipClient> twilioVoipClientProvider,
      a_2<PermissionChecker> permissionCheckerProvider) {
    return new UberCallingFactory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider, localSessionPrefsProvider, authProviderProvider, onboardingPrefsProvider, ridePrefsProvider, twilioVoipClientProvider, permissionCheckerProvider);
  }

  /**
   * Creates a new presenter and injects its dependencies.
   */
  @Override
  public UberCallingPresenterImpl get() {
    // The presenter starts empty, and its fields are set only after the constructor returns. Its
    // constructor therefore must not use any injected field.
    UberCallingPresenterImpl instance = new UberCallingPresenterImpl();
    // These four inject calls pick their overload by argument type. The qualified and unqualified
    // names refer to the same imported class.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // Three CDependencyMembersInjector overloads, again chosen by the argument's type.
    com.p4.p2p.presenter.CDependencyMembersInjector.inject(instance, localSessionPrefsProvider.get());
    com.p4.p2p.presenter.CDependencyMembersInjector.inject(instance, authProviderProvider.get());
    com.p4.p2p.presenter.CDependencyMembersInjector.inject(instance, onboardingPrefsProvider.get());
    // Each setter writes one field whatever its name: injectOptions stores the RidePrefs in
    // uberPersistence, injectViewModel stores twilioVoipClient, and injectErrorHandler stores
    // permissionChecker.
    UberCallingMembersInjector.injectOptions(instance, ridePrefsProvider.get());
    UberCallingMembersInjector.injectViewModel(instance, twilioVoipClientProvider.get());
    UberCallingMembersInjector.injectErrorHandler(instance, permissionCheckerProvider.get());
    // Each provider is called exactly once per presenter. If one throws, the half-filled instance
    // is dropped and the exception propagates.
    return instance;
  }

}
