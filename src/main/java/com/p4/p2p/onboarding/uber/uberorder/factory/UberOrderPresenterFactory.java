/*
 * Creates UberOrderPresenter instances from twelve Providers kept in fields. Each get call builds
 * an empty presenter and fills it in two stages. First come the four fields shared with other
 * presenters, set through BasePresenterMembersInjector. Then come eight order-screen fields, set
 * through UberOrderPresenterMembersInjector. Every provider is read once per get call, so whether
 * two presenters share an object depends only on how that provider is scoped. The static create
 * method builds the factory and takes its arguments in the same order as the constructor.
 */
package com.p4.p2p.onboarding.uber.uberorder.factory;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.AddressGeocoder;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.BasePrefs;
import com.p4.p2p.utils.prefs.RidePrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UberOrderPresenterFactory implements Factory<UberOrderPresenter> {
  /**
   * The providers are only read inside get, one call per dependency for each presenter built.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<RidePrefs> ridePrefsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<AddressGeocoder> addressGeocoderProvider;

  private final Provider<UberOrderRepository> uberOrderRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OnboardingStateHandler> onboardingStateHandlerProvider;

  private final Provider<BasePrefs> basePrefsProvider;

  /**
   * create forwards its arguments to this constructor by position, so both parameter lists must
   * stay in step when a dependency is added or removed.
   */
  public UberOrderPresenterFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<RidePrefs> ridePrefsProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AddressGeocoder> addressGeocoderProvider, Provider<UberOrderRepository> uberOrderRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<OnboardingStateHandler> onboardingStateHandlerProvider,
      Provider<BasePrefs> basePrefsProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.ridePrefsProvider = ridePrefsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.addressGeocoderProvider = addressGeocoderProvider;
    this.uberOrderRepositoryProvider = uberOrderRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.onboardingStateHandlerProvider = onboardingStateHandlerProvider;
    this.basePrefsProvider = basePrefsProvider;
  }

  @Override
  public UberOrderPresenter get() {
    // The presenter is made with its no-argument constructor; the injections below are what give
    // it its dependencies.
    UberOrderPresenter instance = new UberOrderPresenter();
    // These four calls set the presenter fields that WrongLocationPresenterFactory also sets, in
    // the same order.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsTrackerProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configurationManagerProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, deepLinkHandlerProvider.get());
    // The RidePrefs value is stored in the presenter's uberPersistence field.
    UberOrderPresenterMembersInjector.injectUberPersistence(instance, ridePrefsProvider.get());
    UberOrderPresenterMembersInjector.injectLocationRepository(instance, locationRepositoryProvider.get());
    UberOrderPresenterMembersInjector.injectPermissionChecker(instance, permissionCheckerProvider.get());
    UberOrderPresenterMembersInjector.injectGeocoderUtil(instance, addressGeocoderProvider.get());
    UberOrderPresenterMembersInjector.injectRepository(instance, uberOrderRepositoryProvider.get());
    UberOrderPresenterMembersInjector.injectResponseErrorHandler(instance, errorHandlerProvider.get());
    UberOrderPresenterMembersInjector.injectCheckpointState(instance, onboardingStateHandlerProvider.get());
    // The BasePrefs value goes into the presenter's field named analyticsTracker. It is a
    // different object from the AnalyticsTracker injected through BasePresenterMembersInjector
    // above.
    UberOrderPresenterMembersInjector.injectAnalyticsTracker(instance, basePrefsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and keeps no cache; no provider is read until get runs.
   */
  public static UberOrderPresenterFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConfigurationManager> configurationManagerProvider, Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<RidePrefs> ridePrefsProvider,
      Provider<LocationRepository> locationRepositoryProvider, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AddressGeocoder> addressGeocoderProvider, Provider<UberOrderRepository> uberOrderRepositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<OnboardingStateHandler> onboardingStateHandlerProvider,
      Provider<BasePrefs> basePrefsProvider) {
    return new UberOrderPresenterFactory(analyticsTrackerProvider, configurationManagerProvider, screenNavigatorProvider, deepLinkHandlerProvider, ridePrefsProvider, locationRepositoryProvider, permissionCheckerProvider, addressGeocoderProvider, uberOrderRepositoryProvider, errorHandlerProvider, onboardingStateHandlerProvider, basePrefsProvider);
  }
}
