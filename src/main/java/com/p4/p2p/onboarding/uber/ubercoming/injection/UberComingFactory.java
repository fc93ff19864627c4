package com.p4.p2p.onboarding.uber.ubercoming.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.injection.OnboardingMembersInjector;
import com.p4.p2p.onboarding.injection.UberRidePersister;
import com.p4.p2p.onboarding.uber.uberorder.factory.LocationRepository;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.PlaceholderBase;
import com.p4.p2p.utils.prefs.RidePrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.routing.Router;

import e.a.b_2;
import f.a.a_2;

/**
 * Builds UberComingPresenterImpl from thirteen providers: four shared presenter dependencies, six
 * passed to OnboardingMembersInjector and three passed to UberComingViewModelInjector.
 */
public final class UberComingFactory implements b_2<UberComingPresenterImpl> {
  private final a_2<AnalyticsTracker> analyticsProvider;

  private final a_2<ConfigurationManager> configurationProvider;

  private final a_2<ScreenNavigator> screenNavigatorProvider;

  private final a_2<DeepLinkHandler> deepLinkHandlerProvider;

  private final a_2<RidePrefs> ridePrefsProvider;

  private final a_2<UberRidePersister> uberRidePersisterProvider;

  private final a_2<Router> routerProvider;

  private final a_2<CheckpointMapper> checkpointMapperProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<LocationRepository> locationRepositoryProvider;

  private final a_2<UberComingRepository> uberComingRepositoryProvider;

  private final a_2<PermissionChecker> permissionCheckerProvider;

  private final a_2<PlaceholderBase> placeholderBaseProvider;

  /**
   * Stores the providers unresolved, so nothing is fetched until get(). The order must match
   * create, which forwards its arguments unchanged.
   */
  public UberComingFactory(a_2<AnalyticsTracker> analyticsProvider,
      a_2<ConfigurationManager> configurationProvider,
      a_2<ScreenNavigator> screenNavigatorProvider,
      a_2<DeepLinkHandler> deepLinkHandlerProvider, a_2<RidePrefs> ridePrefsProvider,
      a_2<UberRidePersister> uberRidePersisterProvider, a_2<Router> routerProvider,
      a_2<CheckpointMapper> checkpointMapperProvider,
      a_2<ErrorHandler> errorHandlerProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<UberComingRepository> uberComingRepositoryProvider,
      a_2<PermissionChecker> permissionCheckerProvider,
      a_2<PlaceholderBase> placeholderBaseProvider) {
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
  }

  /**
   * Takes the same thirteen providers in the constructor's order.
   */
  public static UberComingFactory create(a_2<AnalyticsTracker> analyticsProvider,
      a_2<ConfigurationManager> configurationProvider,
      a_2<ScreenNavigator> screenNavigatorProvider,
      a_2<DeepLinkHandler> deepLinkHandlerProvider, a_2<RidePrefs> ridePrefsProvider,
      a_2<UberRidePersister> uberRidePersisterProvider, a_2<Router> routerProvider,
      a_2<CheckpointMapper> checkpointMapperProvider,
      a_2<ErrorHandler> errorHandlerProvider,
      a_2<LocationRepository> locationRepositoryProvider,
      a_2<UberComingRepository> uberComingRepositoryProvider,
      a_2<PermissionChecker> permissionCheckerProvider,
      a_2<PlaceholderBase> placeholderBaseProvider) {
    return new UberComingFactory(analyticsProvider, configurationProvider, screenNavigatorProvider, deepLinkHandlerProvider, ridePrefsProvider, uberRidePersisterProvider, routerProvider, checkpointMapperProvider, errorHandlerProvider, locationRepositoryProvider, uberComingRepositoryProvider, permissionCheckerProvider, placeholderBaseProvider);
  }

  /**
   * Creates a new presenter and injects its dependencies.
   */
  @Override
  public UberComingPresenterImpl get() {
    // The presenter is created empty, so its constructor must not depend on any injected field.
    UberComingPresenterImpl instance = new UberComingPresenterImpl();
    // The four inject overloads are chosen by argument type and belong to the same imported class.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // Each setter receives the value shown regardless of its name. For example, injectViewModel
    // gets the RidePrefs, injectPreferences the CheckpointMapper, injectNavigator the ErrorHandler
    // and injectPresenter the LocationRepository.
    OnboardingMembersInjector.injectViewModel(instance, ridePrefsProvider.get());
    OnboardingMembersInjector.injectHolder(instance, uberRidePersisterProvider.get());
    OnboardingMembersInjector.injectRouter(instance, routerProvider.get());
    OnboardingMembersInjector.injectPreferences(instance, checkpointMapperProvider.get());
    OnboardingMembersInjector.injectNavigator(instance, errorHandlerProvider.get());
    OnboardingMembersInjector.injectPresenter(instance, locationRepositoryProvider.get());
    // Fields specific to this screen. injectRetryPolicy stores a PlaceholderBase.
    UberComingViewModelInjector.injectStateHandler(instance, uberComingRepositoryProvider.get());
    UberComingViewModelInjector.injectErrorHandler(instance, permissionCheckerProvider.get());
    UberComingViewModelInjector.injectRetryPolicy(instance, placeholderBaseProvider.get());
    // Every provider is called exactly once per presenter. A throwing provider aborts the build
    // and no instance is returned.
    return instance;
  }

}
