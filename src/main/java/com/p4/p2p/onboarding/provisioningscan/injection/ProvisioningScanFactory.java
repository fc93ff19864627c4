/*
 * Builds a fresh ProvisioningScanPresenter on each get() call. The presenter is created with its
 * no-argument constructor, then BasePresenterMembersInjector fills the four fields it shares with
 * other presenters, then ProvisioningScanPresenter_MembersInjector fills its own three. The seven
 * providers are held from construction, and each is asked once per get(). Whether presenters end
 * up sharing dependencies depends on what those providers return.
 */
package com.p4.p2p.onboarding.provisioningscan.injection;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvisioningScanFactory implements Factory<ProvisioningScanPresenter> {

  /**
   * Static entry point equivalent to the public constructor, taking the arguments in the same
   * order.
   */
  public static ProvisioningScanFactory create(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> analyticsProvider, Provider<DeepLinkHandler> preferenceStoreProvider, Provider<PermissionChecker> locationControllerProvider, Provider<ProvisioningScanCoordinator> provisioningScanCoordinatorProvider, Provider<ErrorHandler> responseErrorHandlerProvider) {
    return new ProvisioningScanFactory(appProvider, apiClientProvider, analyticsProvider, preferenceStoreProvider, locationControllerProvider, provisioningScanCoordinatorProvider, responseErrorHandlerProvider);
  }

  @Override
  public ProvisioningScanPresenter get() {
    ProvisioningScanPresenter instance = new ProvisioningScanPresenter();
    // Providers are matched to injectors by type, not by name: appProvider yields the
    // AnalyticsTracker, apiClientProvider the ConfigurationManager, analyticsProvider the
    // ScreenNavigator and preferenceStoreProvider the DeepLinkHandler.
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiClientProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, preferenceStoreProvider.get());
    // locationControllerProvider yields the PermissionChecker. The presenter is returned only
    // after all seven fields are set, so it is never handed out half-filled.
    ProvisioningScanPresenter_MembersInjector.injectLocationController(instance, locationControllerProvider.get());
    ProvisioningScanPresenter_MembersInjector.injectCoordinator(instance, provisioningScanCoordinatorProvider.get());
    ProvisioningScanPresenter_MembersInjector.injectErrorHandler(instance, responseErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Set once in the constructor and never replaced, so one factory always draws from the same
   * seven providers.
   */
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<ConfigurationManager> apiClientProvider;
  private final Provider<ScreenNavigator> analyticsProvider;
  private final Provider<DeepLinkHandler> preferenceStoreProvider;
  private final Provider<PermissionChecker> locationControllerProvider;
  private final Provider<ProvisioningScanCoordinator> provisioningScanCoordinatorProvider;
  private final Provider<ErrorHandler> responseErrorHandlerProvider;

  public ProvisioningScanFactory(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> analyticsProvider, Provider<DeepLinkHandler> preferenceStoreProvider, Provider<PermissionChecker> locationControllerProvider, Provider<ProvisioningScanCoordinator> provisioningScanCoordinatorProvider, Provider<ErrorHandler> responseErrorHandlerProvider) {
    this.appProvider = appProvider;
    this.apiClientProvider = apiClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.locationControllerProvider = locationControllerProvider;
    this.provisioningScanCoordinatorProvider = provisioningScanCoordinatorProvider;
    this.responseErrorHandlerProvider = responseErrorHandlerProvider;
  }
}
