/*
 * Builds a new ProvisioningTypingPresenterImpl on each get() call. After the no-argument
 * constructor, BasePresenterMembersInjector sets four shared presenter fields, and
 * ProvisioningTypingPresenter_MembersInjector sets the two screen-specific ones, the
 * ProvisioningTypingRepository and the ErrorHandler. The six providers come in at construction,
 * and each is asked once per get().
 */
package com.p4.p2p.onboarding.provisioningtyping.provisioning;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvisioningTypingPresenterFactory implements Factory<ProvisioningTypingPresenterImpl> {

  /**
   * Mirrors the constructor, taking the arguments in the same order.
   */
  public static ProvisioningTypingPresenterFactory create(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> analyticsProvider, Provider<DeepLinkHandler> preferenceStoreProvider, Provider<ProvisioningTypingRepository> provisioningTypingRepositoryProvider, Provider<ErrorHandler> responseErrorHandlerProvider) {
    return new ProvisioningTypingPresenterFactory(appProvider, apiClientProvider, analyticsProvider, preferenceStoreProvider, provisioningTypingRepositoryProvider, responseErrorHandlerProvider);
  }

  @Override
  public ProvisioningTypingPresenterImpl get() {
    // A fresh object each call, so two get() calls never return the same presenter.
    ProvisioningTypingPresenterImpl instance = new ProvisioningTypingPresenterImpl();
    // Matched by type rather than name: appProvider yields the AnalyticsTracker, apiClientProvider
    // the ConfigurationManager, analyticsProvider the ScreenNavigator and preferenceStoreProvider
    // the DeepLinkHandler.
    BasePresenterMembersInjector.injectAnalytics(instance, appProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, apiClientProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, analyticsProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, preferenceStoreProvider.get());
    // Unlike the scan presenter factory, this one sets no PermissionChecker; the repository and
    // the error handler come last.
    ProvisioningTypingPresenter_MembersInjector.injectRepository(instance, provisioningTypingRepositoryProvider.get());
    ProvisioningTypingPresenter_MembersInjector.injectResponseErrorHandler(instance, responseErrorHandlerProvider.get());
    // Returned only once all six fields are set.
    return instance;
  }

  /**
   * Kept from construction and never reassigned.
   */
  private final Provider<AnalyticsTracker> appProvider;
  private final Provider<ConfigurationManager> apiClientProvider;
  private final Provider<ScreenNavigator> analyticsProvider;
  private final Provider<DeepLinkHandler> preferenceStoreProvider;
  private final Provider<ProvisioningTypingRepository> provisioningTypingRepositoryProvider;
  private final Provider<ErrorHandler> responseErrorHandlerProvider;

  public ProvisioningTypingPresenterFactory(Provider<AnalyticsTracker> appProvider, Provider<ConfigurationManager> apiClientProvider, Provider<ScreenNavigator> analyticsProvider, Provider<DeepLinkHandler> preferenceStoreProvider, Provider<ProvisioningTypingRepository> provisioningTypingRepositoryProvider, Provider<ErrorHandler> responseErrorHandlerProvider) {
    this.appProvider = appProvider;
    this.apiClientProvider = apiClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.provisioningTypingRepositoryProvider = provisioningTypingRepositoryProvider;
    this.responseErrorHandlerProvider = responseErrorHandlerProvider;
  }
}
