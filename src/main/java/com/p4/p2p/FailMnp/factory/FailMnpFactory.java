/*
 * Builds a fresh FailMnpPresenterImpl on each get() call and fills its fields from seven providers
 * held since construction. Four values go through BasePresenterMembersInjector, the shared
 * presenter setters, and three go through FailMnpMembersInjector, which writes the presenter's own
 * fields. Each provider is asked once per get() call, so whether two presenters share a dependency
 * depends on how that provider was bound.
 */
package com.p4.p2p.FailMnp.factory;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.api.onboarding.injection.AccountService;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

public final class FailMnpFactory implements dagger.internal.Factory<FailMnpPresenterImpl> {
  /**
   * Whatever the field names say, each field holds the provider for the type in its declaration:
   * screenProvider supplies the AnalyticsTracker and presenterProvider the CheckpointMapper.
   */
  private final javax.inject.Provider<AnalyticsTracker> screenProvider;

  private final javax.inject.Provider<ConfigurationManager> primaryServiceProvider;

  private final javax.inject.Provider<ScreenNavigator> repositoryProvider;

  private final javax.inject.Provider<DeepLinkHandler> utilsProvider;

  private final javax.inject.Provider<AccountService> onboardingApiProvider;

  private final javax.inject.Provider<CheckpointMapper> presenterProvider;

  private final javax.inject.Provider<ErrorHandler> resourcesProvider;

  public FailMnpFactory(javax.inject.Provider<AnalyticsTracker> screenProvider,
      javax.inject.Provider<ConfigurationManager> primaryServiceProvider,
      javax.inject.Provider<ScreenNavigator> repositoryProvider,
      javax.inject.Provider<DeepLinkHandler> utilsProvider, javax.inject.Provider<AccountService> onboardingApiProvider,
      javax.inject.Provider<CheckpointMapper> presenterProvider,
      javax.inject.Provider<ErrorHandler> resourcesProvider) {
    this.screenProvider = screenProvider;
    this.primaryServiceProvider = primaryServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.onboardingApiProvider = onboardingApiProvider;
    this.presenterProvider = presenterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static alternative to the constructor that passes the seven providers through in the same
   * order.
   */
  public static FailMnpFactory create(javax.inject.Provider<AnalyticsTracker> screenProvider,
      javax.inject.Provider<ConfigurationManager> primaryServiceProvider,
      javax.inject.Provider<ScreenNavigator> repositoryProvider,
      javax.inject.Provider<DeepLinkHandler> utilsProvider,
      javax.inject.Provider<AccountService> onboardingApiProvider,
      javax.inject.Provider<CheckpointMapper> presenterProvider,
      javax.inject.Provider<ErrorHandler> resourcesProvider) {
    return new FailMnpFactory(screenProvider, primaryServiceProvider, repositoryProvider, utilsProvider, onboardingApiProvider, presenterProvider, resourcesProvider);
  }

  @Override
  public FailMnpPresenterImpl get() {
    // The presenter is created with no arguments and receives every dependency by field
    // assignment, so none is set until the injector calls below have run, and the instance is
    // returned only after all seven.
    FailMnpPresenterImpl instance = new FailMnpPresenterImpl();
    BasePresenterMembersInjector.injectAnalytics(instance, screenProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, primaryServiceProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, repositoryProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, utilsProvider.get());
    FailMnpMembersInjector.injectOnboardingApi(instance, onboardingApiProvider.get());
    FailMnpMembersInjector.injectRepository(instance, presenterProvider.get());
    FailMnpMembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }
}
