/*
 * Builds MsisdnMnpPresenter instances from nine providers. Each get() creates a presenter with its
 * no-argument constructor. It then sets four base-presenter dependencies through
 * BasePresenterMembersInjector and five screen-specific ones through MsisdnMnpMembersInjector.
 * Nothing is resolved when the factory is built; each provider is asked once per get() call.
 */
package com.p4.p2p.onboarding.mnp.msisdnmnp.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.onboarding.mnp.msisdnotp.injection.MsisdnOtpRepository;
import com.p4.p2p.onboarding.msisdnmethod.di.MsisdnMethodRepository;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.MsisdnLockMapper;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MsisdnMnpFactory implements Factory<MsisdnMnpPresenter> {
  /**
   * Pair each field with its inject call by its Provider type, not by its name: this one holds the
   * AnalyticsTracker provider and feeds injectAnalytics.
   */
  private final Provider<AnalyticsTracker> application;

  private final Provider<ConfigurationManager> sessionManager;

  private final Provider<ScreenNavigator> preferences;

  private final Provider<DeepLinkHandler> analytics;

  private final Provider<MsisdnMethodRepository> msisdnMethodRouter;

  private final Provider<MsisdnOtpRepository> msisdnOtpRouter;

  /**
   * Holds the MsisdnLockMapper provider, whose value injectNavigator stores in the presenter's
   * msisdnRandomResponseHandler field.
   */
  private final Provider<MsisdnLockMapper> navigator;

  /**
   * Holds the UserDataPrefs provider, whose value injectNetworkHelper stores as the presenter's
   * onboardingPersistence.
   */
  private final Provider<UserDataPrefs> networkHelper;

  private final Provider<ErrorHandler> errorHandler;

  public MsisdnMnpFactory(
      Provider<AnalyticsTracker> applicationProvider,
      Provider<ConfigurationManager> sessionManagerProvider,
      Provider<ScreenNavigator> preferencesProvider,
      Provider<DeepLinkHandler> analyticsProvider,
      Provider<MsisdnMethodRepository> msisdnMethodRouterProvider,
      Provider<MsisdnOtpRepository> msisdnOtpRouterProvider,
      Provider<MsisdnLockMapper> navigatorProvider,
      Provider<UserDataPrefs> networkHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.application = applicationProvider;
    this.sessionManager = sessionManagerProvider;
    this.preferences = preferencesProvider;
    this.analytics = analyticsProvider;
    this.msisdnMethodRouter = msisdnMethodRouterProvider;
    this.msisdnOtpRouter = msisdnOtpRouterProvider;
    this.navigator = navigatorProvider;
    this.networkHelper = networkHelperProvider;
    this.errorHandler = errorHandlerProvider;
  }

  /**
   * Same as calling the constructor. Every parameter has a distinct Provider type, so passing two
   * arguments in swapped positions fails to compile instead of wiring the wrong dependency.
   */
  public static MsisdnMnpFactory create(
      Provider<AnalyticsTracker> applicationProvider,
      Provider<ConfigurationManager> sessionManagerProvider,
      Provider<ScreenNavigator> preferencesProvider,
      Provider<DeepLinkHandler> analyticsProvider,
      Provider<MsisdnMethodRepository> msisdnMethodRouterProvider,
      Provider<MsisdnOtpRepository> msisdnOtpRouterProvider,
      Provider<MsisdnLockMapper> navigatorProvider,
      Provider<UserDataPrefs> networkHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MsisdnMnpFactory(
        applicationProvider,
        sessionManagerProvider,
        preferencesProvider,
        analyticsProvider,
        msisdnMethodRouterProvider,
        msisdnOtpRouterProvider,
        navigatorProvider,
        networkHelperProvider,
        errorHandlerProvider);
  }

  @Override
  public MsisdnMnpPresenter get() {
    // The factory caches nothing, so two calls return two separate presenters with separately
    // requested dependencies.
    MsisdnMnpPresenter instance = new MsisdnMnpPresenter();
    // The presenter takes no constructor arguments, so its dependency fields stay null until these
    // setters run. Base fields are set before the screen-specific ones.
    BasePresenterMembersInjector.injectAnalytics(instance, application.get());
    BasePresenterMembersInjector.injectConfiguration(instance, sessionManager.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, preferences.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, analytics.get());
    MsisdnMnpMembersInjector.injectMsisdnMethodRouter(instance, msisdnMethodRouter.get());
    MsisdnMnpMembersInjector.injectMsisdnOtpRouter(instance, msisdnOtpRouter.get());
    MsisdnMnpMembersInjector.injectNavigator(instance, navigator.get());
    MsisdnMnpMembersInjector.injectNetworkHelper(instance, networkHelper.get());
    MsisdnMnpMembersInjector.injectErrorHandler(instance, errorHandler.get());
    return instance;
  }
}
