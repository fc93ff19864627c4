/*
 * Builds the delivery-select presenter for Dagger by creating a bare instance and filling its
 * fields through static injector helpers. Seven providers are held; each call to get asks every
 * one for a fresh value. Fields are filled in three groups: base presenter services, then delivery
 * session services, then the screen-specific preferences helper.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect.mvp;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.delivery.DeliveryRepository;
import com.p4.p2p.onboarding.delivery.SessionMembersInjector;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliverySelectFactory implements Factory<DeliverySelectPresenterImpl> {
  /**
   * The provider field names do not follow the types they supply (this one supplies the analytics
   * tracker, storeProvider the navigator), so match fields by their declared type when editing.
   */
  private final Provider<AnalyticsTracker> appProvider;

  private final Provider<ConfigurationManager> sessionProvider;

  private final Provider<ScreenNavigator> storeProvider;

  private final Provider<DeepLinkHandler> analyticsProvider;

  private final Provider<DeliveryRepository> onboardingProvider;

  private final Provider<ErrorHandler> navigatorProvider;

  private final Provider<UserDataPrefs> helperProvider;

  public DeliverySelectFactory(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> storeProvider, Provider<DeepLinkHandler> analyticsProvider, Provider<DeliveryRepository> onboardingProvider, Provider<ErrorHandler> navigatorProvider, Provider<UserDataPrefs> helperProvider) {
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingProvider = onboardingProvider;
    this.navigatorProvider = navigatorProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Static entry point with the same argument order as the constructor; the order decides which
   * provider ends up in which field.
   */
  public static DeliverySelectFactory create(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> sessionProvider, Provider<ScreenNavigator> storeProvider, Provider<DeepLinkHandler> analyticsProvider, Provider<DeliveryRepository> onboardingProvider, Provider<ErrorHandler> navigatorProvider, Provider<UserDataPrefs> helperProvider) {
    return new DeliverySelectFactory(appProvider, sessionProvider, storeProvider, analyticsProvider, onboardingProvider, navigatorProvider, helperProvider);
  }

  @Override
  public DeliverySelectPresenterImpl get() {
    DeliverySelectPresenterImpl instance = new DeliverySelectPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, storeProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analyticsProvider.get());
    // The repository and error handler go through the session injector, so any presenter that uses
    // it receives the same two members the same way.
    SessionMembersInjector.setDeliveryRepository(instance, onboardingProvider.get());
    SessionMembersInjector.setResponseErrorHandler(instance, navigatorProvider.get());
    // This is the only place in the file that sets the preferences helper; the empty injectMembers
    // on the companion injector does not set it.
    DeliverySelectMembersInjector.injectHelper(instance, helperProvider.get());
    return instance;
  }
}
