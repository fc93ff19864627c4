/*
 * Produces UberComingPresenterImpl instances for injection. The constructor and create() only
 * store providers, and each get() creates a new presenter and pushes one value from every provider
 * into it through three injector classes. Nothing is resolved until get(), and each provider is
 * queried exactly once per presenter, top to bottom. An exception from any provider therefore
 * means no presenter is returned. The TwilioVoipClient and PermissionChecker types that
 * UberCallingFactory also injects reach this presenter through its voipClient and
 * permissionChecker fields.
 */
package com.p4.p2p.onboarding.uber.ubercoming.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.injection.OnboardingMembersInjector;
import com.p4.p2p.onboarding.injection.UberRidePersister;
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;
import com.p4.p2p.onboarding.uber.uberorder.factory.LocationRepository;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.PlaceholderBase;
import com.p4.p2p.utils.prefs.RidePrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.mappers.UberRideInfoMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UberComingPresenterImpl from fourteen providers: four shared presenter dependencies, six
 * passed to OnboardingMembersInjector and four passed to UberComingViewModelInjector.
 */
public final class UberComingFactory implements Factory<UberComingPresenterImpl> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ConfigurationManager> configurationProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<RidePrefs> ridePrefsProvider;

  /**
   * Yields the UberRidePersister that get() hands to OnboardingMembersInjector.injectHolder.
   */
  private final Provider<UberRidePersister> uberRidePersisterProvider;

  /**
   * Yields an UberRideInfoMapper, which get() passes to OnboardingMembersInjector.injectRouter.
   */
  private final Provider<UberRideInfoMapper> routerProvider;

  private final Provider<CheckpointMapper> checkpointMapperProvider;

  /**
   * Yields the ErrorHandler that get() passes to OnboardingMembersInjector.injectNavigator.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Supplies the repository that UberComingViewModelInjector stores in the presenter's
   * uberComingRepository field.
   */
  private final Provider<UberComingRepository> uberComingRepositoryProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Its value is stored in the presenter's placeholder field through injectRetryPolicy.
   */
  private final Provider<PlaceholderBase> placeholderBaseProvider;

  private final Provider<TwilioVoipClient> twilioVoipClientProvider;

  /**
   * Stores all providers without checking them. A null one is only noticed as a
   * NullPointerException when get() calls it.
   */
  public UberComingFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<RidePrefs> ridePrefsProvider,
      Provider<UberRidePersister> uberRidePersisterProvider, Provider<UberRideInfoMapper> routerProvider,
      Provider<CheckpointMapper> checkpointMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UberComingRepository> uberComingRepositoryProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PlaceholderBase> placeholderBaseProvider, Provider<TwilioVoipClient> twilioVoipClientProvider) {
    this.analyticsProvider = analyticsProvider;
    this.configurationProvider = configurationProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.ridePrefsProvider = ridePrefsProvider;
    this.uberRidePersisterProvider = uberRidePersisterProvider;
    this.routerProvider = routerProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.uberComingRepositoryProvider = uberComingRepositoryProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.placeholderBaseProvider = placeholderBaseProvider;
    this.twilioVoipClientProvider = twilioVoipClientProvider;
  }

  /**
   * Takes the same fourteen providers in the constructor's order.
   */
  public static UberComingFactory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> configurationProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<RidePrefs> ridePrefsProvider,
      Provider<UberRidePersister> uberRidePersisterProvider, Provider<UberRideInfoMapper> routerProvider,
      Provider<CheckpointMapper> checkpointMapperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UberComingRepository> uberComingRepositoryProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<PlaceholderBase> placeholderBaseProvider, Provider<TwilioVoipClient> twilioVoipClientProvider) {
    // Each parameter's Provider type differs, so reordering the arguments is a compile error
    // rather than a silent swap of dependencies.
    return new UberComingFactory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider, ridePrefsProvider, uberRidePersisterProvider, routerProvider, checkpointMapperProvider, errorHandlerProvider, locationRepositoryProvider, uberComingRepositoryProvider, permissionCheckerProvider, placeholderBaseProvider, twilioVoipClientProvider);
  }

  /**
   * Creates a new presenter and injects its dependencies.
   */
  @Override
  public UberComingPresenterImpl get() {
    // A fresh presenter on every call; the factory keeps no instance between calls.
    UberComingPresenterImpl instance = new UberComingPresenterImpl();
    // The four shared values are set through BasePresenterMembersInjector, exactly as
    // UberCallingFactory and NoMicPermissionFactory do.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // OnboardingMembersInjector receives six values whose setter names differ from their types.
    // For example, injectNavigator takes the ErrorHandler and injectPresenter takes the
    // LocationRepository, so the pairing in these lines is fixed by parameter type, not by name.
    OnboardingMembersInjector.injectViewModel(instance, ridePrefsProvider.get());
    OnboardingMembersInjector.injectHolder(instance, uberRidePersisterProvider.get());
    OnboardingMembersInjector.injectRouter(instance, routerProvider.get());
    OnboardingMembersInjector.injectPreferences(instance, checkpointMapperProvider.get());
    OnboardingMembersInjector.injectNavigator(instance, errorHandlerProvider.get());
    OnboardingMembersInjector.injectPresenter(instance, locationRepositoryProvider.get());
    // UberComingViewModelInjector assigns these four directly to uberComingRepository,
    // permissionChecker, placeholder and voipClient on the presenter.
    UberComingViewModelInjector.injectStateHandler(instance, uberComingRepositoryProvider.get());
    UberComingViewModelInjector.injectErrorHandler(instance, permissionCheckerProvider.get());
    UberComingViewModelInjector.injectRetryPolicy(instance, placeholderBaseProvider.get());
    UberComingViewModelInjector.injectVoipClient(instance, twilioVoipClientProvider.get());
    // All fourteen values are assigned before the presenter is returned, and nothing else is
    // called on it here.
    return instance;
  }

}
