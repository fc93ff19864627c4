/*
 * Dagger factory for the permission marketing offer presenter. It holds ten providers and resolves
 * them only inside get(), calling get() once on each provider per presenter built. Construction
 * and injection happen in one call, so callers receive an instance whose base and screen fields
 * are both already written. The static create() and the constructor take the providers in the same
 * order, and all ten parameter types differ, so a misordered argument fails to compile rather than
 * wiring the wrong dependency.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter;

import com.p4.p2p.a.AnalyticsTracker;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.injection.marketing.MarketingTags;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.navigation.ScreenNavigator;
import com.p4.p2p.presenter.BasePresenterMembersInjector;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.deeplink.DeepLinkHandler;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a fully injected presenter on each get(). The four BasePresenterMembersInjector calls set the members
 * they cover. PermissionMarketingOfferPresenterInjector's static methods then set this presenter's
 * six fields.
 */
public final class PermissionMarketingOfferPresenterFactory implements Factory<PermissionMarketingOfferPresenterImpl> {
  /**
   * Base members are written before the screen's own six fields. The static setters used here are
   * the ones PermissionMarketingOfferPresenterInjector.injectMembers() calls, in the same order.
   */
  @Override
  public PermissionMarketingOfferPresenterImpl get() {
    PermissionMarketingOfferPresenterImpl instance = new PermissionMarketingOfferPresenterImpl();
    // sessionStateProvider supplies the ScreenNavigator and resourcesProvider supplies the
    // DeepLinkHandler passed to the base injector.
    BasePresenterMembersInjector.injectAnalytics(instance, analyticsServiceProvider.get());
    BasePresenterMembersInjector.injectConfiguration(instance, configServiceProvider.get());
    BasePresenterMembersInjector.injectScreenNavigator(instance, sessionStateProvider.get());
    BasePresenterMembersInjector.injectDeepLinkManager(instance, resourcesProvider.get());
    // Field mapping: the CheckpointMapper goes to router, the repository to repository, the
    // ErrorHandler to responseErrorHandler, the MarketingTags to marketingRepository, the
    // ChatRepository to chatRepository and the TwilioChatManager to chatClient.
    PermissionMarketingOfferPresenterInjector.injectDataSource(instance, dataSourceProvider.get());
    PermissionMarketingOfferPresenterInjector.injectRepository(instance, configProvider.get());
    PermissionMarketingOfferPresenterInjector.injectRouter(instance, routerProvider.get());
    PermissionMarketingOfferPresenterInjector.injectPermissionPolicy(instance, permissionPolicyProvider.get());
    PermissionMarketingOfferPresenterInjector.injectChatRepository(instance, chatRepositoryProvider.get());
    PermissionMarketingOfferPresenterInjector.injectChatNotifier(instance, chatNotifierProvider.get());
    // The instance is not cached, so each get() returns a separate presenter.
    return instance;
  }

  /**
   * Providers are kept and only queried in get(). Whether two presenters share a dependency
   * depends on that dependency's binding scope, not on this factory.
   */
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  private final Provider<ConfigurationManager> configServiceProvider;

  private final Provider<ScreenNavigator> sessionStateProvider;

  private final Provider<DeepLinkHandler> resourcesProvider;

  private final Provider<CheckpointMapper> dataSourceProvider;

  private final Provider<PermissionMarketingOfferRepository> configProvider;

  private final Provider<ErrorHandler> routerProvider;

  private final Provider<MarketingTags> permissionPolicyProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<TwilioChatManager> chatNotifierProvider;

  /**
   * Stores the ten providers without calling any of them.
   */
  public PermissionMarketingOfferPresenterFactory(Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<ConfigurationManager> configServiceProvider,
      Provider<ScreenNavigator> sessionStateProvider,
      Provider<DeepLinkHandler> resourcesProvider,
      Provider<CheckpointMapper> dataSourceProvider,
      Provider<PermissionMarketingOfferRepository> configProvider,
      Provider<ErrorHandler> routerProvider, Provider<MarketingTags> permissionPolicyProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TwilioChatManager> chatNotifierProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.configServiceProvider = configServiceProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.resourcesProvider = resourcesProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
    this.permissionPolicyProvider = permissionPolicyProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatNotifierProvider = chatNotifierProvider;
  }

  /**
   * Static entry point equivalent to the constructor. Adding a dependency means extending both
   * parameter lists and get() together.
   */
  public static PermissionMarketingOfferPresenterFactory create(
      Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<ConfigurationManager> configServiceProvider,
      Provider<ScreenNavigator> sessionStateProvider,
      Provider<DeepLinkHandler> resourcesProvider,
      Provider<CheckpointMapper> dataSourceProvider,
      Provider<PermissionMarketingOfferRepository> configProvider,
      Provider<ErrorHandler> routerProvider, Provider<MarketingTags> permissionPolicyProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TwilioChatManager> chatNotifierProvider) {
    return new PermissionMarketingOfferPresenterFactory(analyticsServiceProvider, configServiceProvider, sessionStateProvider, resourcesProvider, dataSourceProvider, configProvider, routerProvider, permissionPolicyProvider, chatRepositoryProvider, chatNotifierProvider);
  }
}
