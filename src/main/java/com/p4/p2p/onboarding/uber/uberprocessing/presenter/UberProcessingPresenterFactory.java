/*
 * Builds an UberProcessingPresenterImpl for Dagger from twelve providers and fills its fields in
 * three layers. The four base presenter fields go through BasePresenterMembersInjector, six
 * onboarding fields through OnboardingMembersInjector, and the screen's own two fields through
 * UberProcessingPresenterMembersInjector. Each get call creates a new presenter and pulls one
 * value from every provider at that moment. Provider field names do not say what they hold; the
 * type parameter and the setter each value reaches in get are what count.
 */
package com.p4.p2p.onboarding.uber.uberprocessing.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.injection.OnboardingMembersInjector;
import com.p4.p2p.onboarding.injection.UberRidePersister;
import com.p4.p2p.onboarding.uber.uberorder.factory.LocationRepository;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.mappers.UberRideInfoMapper;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.RidePrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UberProcessingPresenterFactory implements Factory<UberProcessingPresenterImpl> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the ConfigurationManager set by injectConfiguration.
   */
  private final Provider<ConfigurationManager> apiProvider;

  /**
   * Supplies the ScreenNavigator set by injectScreenNavigator.
   */
  private final Provider<ScreenNavigator> preferencesProvider;

  /**
   * Supplies the DeepLinkHandler set by injectDeepLinkManager.
   */
  private final Provider<DeepLinkHandler> locationProvider;

  /**
   * Supplies the RidePrefs passed to injectViewModel.
   */
  private final Provider<RidePrefs> dialogProvider;

  /**
   * Supplies the UberRidePersister passed to injectHolder.
   */
  private final Provider<UberRidePersister> orderProvider;

  /**
   * Supplies the UberRideInfoMapper passed to injectRouter.
   */
  private final Provider<UberRideInfoMapper> networkProvider;

  /**
   * Supplies the CheckpointMapper passed to injectPreferences.
   */
  private final Provider<CheckpointMapper> tripProvider;

  /**
   * Supplies the ErrorHandler passed to injectNavigator.
   */
  private final Provider<ErrorHandler> sessionProvider;

  /**
   * Supplies the LocationRepository passed to injectPresenter.
   */
  private final Provider<LocationRepository> orderRepositoryProvider;

  /**
   * Supplies the OnboardingPrefs that ends up in the presenter's logger field.
   */
  private final Provider<OnboardingPrefs> loggerProvider;

  /**
   * Supplies the UberProcessingRepository for the presenter's uberProcessingRepository field.
   */
  private final Provider<UberProcessingRepository> navigatorProvider;

  /**
   * Every parameter has a different Provider type, so a positional mix-up here or in create fails
   * to compile instead of wiring the wrong value.
   */
  public UberProcessingPresenterFactory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> apiProvider, Provider<ScreenNavigator> preferencesProvider,
      Provider<DeepLinkHandler> locationProvider, Provider<RidePrefs> dialogProvider,
      Provider<UberRidePersister> orderProvider, Provider<UberRideInfoMapper> networkProvider,
      Provider<CheckpointMapper> tripProvider, Provider<ErrorHandler> sessionProvider,
      Provider<LocationRepository> orderRepositoryProvider,
      Provider<OnboardingPrefs> loggerProvider,
      Provider<UberProcessingRepository> navigatorProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.locationProvider = locationProvider;
    this.dialogProvider = dialogProvider;
    this.orderProvider = orderProvider;
    this.networkProvider = networkProvider;
    this.tripProvider = tripProvider;
    this.sessionProvider = sessionProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static UberProcessingPresenterFactory create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ConfigurationManager> apiProvider,
      Provider<ScreenNavigator> preferencesProvider,
      Provider<DeepLinkHandler> locationProvider,
      Provider<RidePrefs> dialogProvider, Provider<UberRidePersister> orderProvider,
      Provider<UberRideInfoMapper> networkProvider, Provider<CheckpointMapper> tripProvider,
      Provider<ErrorHandler> sessionProvider,
      Provider<LocationRepository> orderRepositoryProvider,
      Provider<OnboardingPrefs> loggerProvider,
      Provider<UberProcessingRepository> navigatorProvider) {  
    return new UberProcessingPresenterFactory(analyticsProvider, apiProvider, preferencesProvider, locationProvider, dialogProvider, orderProvider, networkProvider, tripProvider, sessionProvider, orderRepositoryProvider, loggerProvider, navigatorProvider);
  }

  @Override
  public UberProcessingPresenterImpl get() {
    // A new presenter for each call; it holds no dependencies until all twelve injections below
    // have run.
    UberProcessingPresenterImpl instance = new UberProcessingPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, preferencesProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, locationProvider.get());
    // These six setters take values by type, and their names do not match the types: RidePrefs
    // goes to injectViewModel and ErrorHandler to injectNavigator, for example.
    OnboardingMembersInjector.injectViewModel(instance, dialogProvider.get());
    OnboardingMembersInjector.injectHolder(instance, orderProvider.get());
    OnboardingMembersInjector.injectRouter(instance, networkProvider.get());
    OnboardingMembersInjector.injectPreferences(instance, tripProvider.get());
    OnboardingMembersInjector.injectNavigator(instance, sessionProvider.get());
    OnboardingMembersInjector.injectPresenter(instance, orderRepositoryProvider.get());
    // These two go through this screen's own injector, which assigns the logger and
    // uberProcessingRepository fields directly.
    UberProcessingPresenterMembersInjector.injectLogger(instance, loggerProvider.get());
    UberProcessingPresenterMembersInjector.injectUberProcessingRepository(instance, navigatorProvider.get());
    return instance;
  }
}
