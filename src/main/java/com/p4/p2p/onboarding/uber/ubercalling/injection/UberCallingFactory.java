/*
 * Builds UberCallingPresenterImpl instances for dependency injection. The ten Provider fields are
 * captured once at construction. Each get() call creates a new presenter and fills it by pulling
 * one value from every provider. The shared presenter values go through
 * BasePresenterMembersInjector and the three session values through
 * PersistentPresenterMembersInjector. The ride prefs, TwilioVoipClient and PermissionChecker go
 * through UberCallingMembersInjector, which assigns them directly to presenter fields.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UberCallingFactory implements Factory<UberCallingPresenterImpl> {
  /**
   * Providers are stored here, not resolved. Nothing is fetched until get() runs, so each
   * presenter receives whatever its provider yields at that moment.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ConfigurationManager> configurationProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<LocalSessionPrefs> localSessionPrefsProvider;

  private final Provider<AuthProvider> authProviderProvider;

  private final Provider<OnboardingPrefs> onboardingPrefsProvider;

  private final Provider<RidePrefs> ridePrefsProvider;

  private final Provider<TwilioVoipClient> twilioVoipClientProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Stores the ten providers in parameter order. No argument is checked for null, so a null
   * provider only fails later, with a NullPointerException inside get().
   */
  public UberCallingFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<LocalSessionPrefs> localSessionPrefsProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<OnboardingPrefs> onboardingPrefsProvider, Provider<RidePrefs> ridePrefsProvider,
      Provider<TwilioVoipClient> twilioVoipClientProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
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
   * Equivalent to the constructor. Each parameter has a distinct Provider type, so a reordered
   * argument list fails to compile rather than wiring a value into the wrong field.
   */
  public static UberCallingFactory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<LocalSessionPrefs> localSessionPrefsProvider,
      Provider<AuthProvider> authProviderProvider,
      Provider<OnboardingPrefs> onboardingPrefsProvider, Provider<RidePrefs> ridePrefsProvider,
      Provider<TwilioVoipClient> twilioVoipClientProvider,
      Provider<PermissionChecker> permissionCheckerProvider) {
    return new UberCallingFactory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider, localSessionPrefsProvider, authProviderProvider, onboardingPrefsProvider, ridePrefsProvider, twilioVoipClientProvider, permissionCheckerProvider);
  }

  /**
   * Creates a new presenter and injects its dependencies.
   */
  @Override
  public UberCallingPresenterImpl get() {
    // A new presenter is constructed on every call, so two results of get() are never the same
    // instance.
    UberCallingPresenterImpl instance = new UberCallingPresenterImpl();
    // Each provider's get() is called exactly once per presenter, in the order of these lines. If
    // any of them throws, the half-filled instance is dropped and the exception reaches the caller
    // of get().
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // Three PersistentPresenterMembersInjector setters, one for each session field.
    com.p4.p2p.presenter.PersistentPresenterMembersInjector.injectPersistenceManager(instance, localSessionPrefsProvider.get());
    com.p4.p2p.presenter.PersistentPresenterMembersInjector.injectAuthManager(instance, authProviderProvider.get());
    com.p4.p2p.presenter.PersistentPresenterMembersInjector.injectPersistence(instance, onboardingPrefsProvider.get());
    // From here the fields are set on UberCallingPresenterImpl itself. The ride prefs go into
    // uberPersistence, the VoIP client into twilioVoipClient and the permission checker into
    // permissionChecker.
    UberCallingMembersInjector.injectOptions(instance, ridePrefsProvider.get());
    UberCallingMembersInjector.injectViewModel(instance, twilioVoipClientProvider.get());
    UberCallingMembersInjector.injectErrorHandler(instance, permissionCheckerProvider.get());
    // Returned with all ten values assigned and no other method called on it.
    return instance;
  }

}
