/*
 * Builds a delivery form presenter on each request. It creates an empty DeliveryFormPresenterImpl
 * and pulls one object from each of its eight providers. Four of them go to
 * BasePresenterMembersInjector for the base presenter fields, and four go to
 * DeliveryFormFragmentMembersInjector for the form's own fields. The providers are kept as passed
 * at construction, so whether two presenters share a dependency depends only on how each provider
 * was bound.
 */
package com.p4.p2p.onboarding.deliveryform.delivery;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryFormFragmentFactory implements Factory<DeliveryFormPresenterImpl> {
  /**
   * Each field holds a provider, not a value; the value is fetched inside get(), once for each
   * presenter built.
   */
  private final Provider<AnalyticsTracker> sessionManager;

  private final Provider<ConfigurationManager> networkClient;

  private final Provider<ScreenNavigator> analyticsTracker;

  private final Provider<DeepLinkHandler> resourceProvider;

  private final Provider<DeliveryFormRepository> navigator;

  private final Provider<CheckpointMapper> deliveryCache;

  private final Provider<UserDataPrefs> eventLogger;

  private final Provider<ErrorHandler> errorHandler;

  public DeliveryFormFragmentFactory(
      Provider<AnalyticsTracker> sessionManager,
      Provider<ConfigurationManager> networkClient,
      Provider<ScreenNavigator> analyticsTracker,
      Provider<DeepLinkHandler> resourceProvider,
      Provider<DeliveryFormRepository> navigator,
      Provider<CheckpointMapper> deliveryCache,
      Provider<UserDataPrefs> eventLogger,
      Provider<ErrorHandler> errorHandler) {
    this.sessionManager = sessionManager;
    this.networkClient = networkClient;
    this.analyticsTracker = analyticsTracker;
    this.resourceProvider = resourceProvider;
    this.navigator = navigator;
    this.deliveryCache = deliveryCache;
    this.eventLogger = eventLogger;
    this.errorHandler = errorHandler;
  }

  /**
   * Same as calling the constructor and adds no checks, so a null provider only fails later, when
   * get() calls it.
   */
  public static DeliveryFormFragmentFactory create(
      Provider<AnalyticsTracker> sessionManager,
      Provider<ConfigurationManager> networkClient,
      Provider<ScreenNavigator> analyticsTracker,
      Provider<DeepLinkHandler> resourceProvider,
      Provider<DeliveryFormRepository> navigator,
      Provider<CheckpointMapper> deliveryCache,
      Provider<UserDataPrefs> eventLogger,
      Provider<ErrorHandler> errorHandler) {
    return new DeliveryFormFragmentFactory(sessionManager, networkClient, analyticsTracker, resourceProvider, navigator, deliveryCache, eventLogger, errorHandler);
  }

  @Override
  public DeliveryFormPresenterImpl get() {
    // A fresh presenter on every call; nothing is cached here, so two calls give two distinct
    // objects.
    DeliveryFormPresenterImpl instance = new DeliveryFormPresenterImpl();
    // Base presenter fields come first: analytics, configuration, screen navigation and deep
    // links.
    BasePresenterMembersInjector.injectAnalytics(instance, sessionManager.get());
    BasePresenterMembersInjector.injectConfiguration(instance, networkClient.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, analyticsTracker.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, resourceProvider.get());
    // Form-specific fields: the DeliveryFormRepository provider feeds setNavigator and the
    // UserDataPrefs provider feeds setResourceProvider, which store them as deliveryFormRepository
    // and onboardingPersistence.
    DeliveryFormFragmentMembersInjector.setNavigator(instance, navigator.get());
    DeliveryFormFragmentMembersInjector.setDeliveryCache(instance, deliveryCache.get());
    DeliveryFormFragmentMembersInjector.setResourceProvider(instance, eventLogger.get());
    DeliveryFormFragmentMembersInjector.setErrorHandler(instance, errorHandler.get());
    // Returned only after all eight values are set; if any provider throws, the half-filled
    // presenter is dropped.
    return instance;
  }
}
