/*
 * Builds the pickup-waiting presenter for Dagger. It creates an empty instance, then fills fields
 * through static injector helpers in this order: base presenter services, delivery session
 * services, then two screen-specific members. It holds eight providers and asks each one for a
 * value on every call to get, so nothing is cached here. The create method and the constructor
 * take the same arguments in the same order.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.delivery.DeliveryRepository;
import com.p4.p2p.onboarding.delivery.SessionMembersInjector;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PickupWaitingFactory implements Factory<PickupWaitingPresenterImpl> {
  /**
   * The field names do not follow the types: appProvider supplies the analytics tracker,
   * analyticsProvider the deep-link handler, and trackerProvider the ordered-number handler. Match
   * fields by declared type, not by name.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> storeProvider;

  private final Provider<DeepLinkHandler> analyticsProvider;

  private final Provider<DeliveryRepository> onboardingProvider;

  private final Provider<ErrorHandler> navigatorProvider;

  private final Provider<OrderedNumberHandler> trackerProvider;

  private final Provider<UserDataPrefs> helperProvider;

  public PickupWaitingFactory(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> storeProvider, Provider<DeepLinkHandler> analyticsProvider, Provider<DeliveryRepository> onboardingProvider, Provider<ErrorHandler> navigatorProvider, Provider<OrderedNumberHandler> trackerProvider, Provider<UserDataPrefs> helperProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingProvider = onboardingProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackerProvider = trackerProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Argument position decides which provider fills which field, so keep the caller's order in line
   * with this signature.
   */
  public static PickupWaitingFactory create(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> storeProvider, Provider<DeepLinkHandler> analyticsProvider, Provider<DeliveryRepository> onboardingProvider, Provider<ErrorHandler> navigatorProvider, Provider<OrderedNumberHandler> trackerProvider, Provider<UserDataPrefs> helperProvider) {
    return new PickupWaitingFactory(appProvider, sessionProvider, storeProvider, analyticsProvider, onboardingProvider, navigatorProvider, trackerProvider, helperProvider);
  }

  @Override
  public PickupWaitingPresenterImpl get() {
    PickupWaitingPresenterImpl instance = new PickupWaitingPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, storeProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The same session injector is used by the delivery-select factory, so both presenters receive
    // the repository and error handler the same way.
    SessionMembersInjector.setDeliveryRepository(instance, onboardingProvider.get());
    SessionMembersInjector.setResponseErrorHandler(instance, navigatorProvider.get());
    // The number handler and the preferences helper are set only through these two static calls;
    // the companion injector's injectMembers leaves both untouched.
    PickupWaitingMembersInjector.injectTracker(instance, trackerProvider.get());
    PickupWaitingMembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
