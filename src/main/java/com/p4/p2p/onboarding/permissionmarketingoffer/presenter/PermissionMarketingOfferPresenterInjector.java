/*
 * Dagger members injector for the permission marketing offer presenter. injectMembers() resolves
 * six providers, one get() each, and writes the results into the presenter's router, repository,
 * responseErrorHandler, marketingRepository, chatRepository and chatClient fields. It covers only
 * these six fields, none of the base members that PermissionMarketingOfferPresenterFactory sets
 * through BasePresenterMembersInjector. Its static setters are shared with that factory, which
 * calls them in the same order.
 */
package com.p4.p2p.onboarding.permissionmarketingoffer.presenter;

import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.injection.marketing.MarketingTags;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PermissionMarketingOfferPresenterInjector implements MembersInjector<PermissionMarketingOfferPresenterImpl> {
  @Override
  public void injectMembers(PermissionMarketingOfferPresenterImpl instance) {
    // Each call is a plain assignment, so the order here only fixes the order in which the
    // providers are queried.
    injectDataSource(instance, dataSourceProvider.get());
    injectRepository(instance, configProvider.get());
    injectRouter(instance, responseErrorHandlerProvider.get());
    injectPermissionPolicy(instance, marketingRepositoryProvider.get());
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectChatNotifier(instance, twilioChatManagerProvider.get());
  }

  /**
   * Supplies the CheckpointMapper that injectDataSource stores in the router field.
   */
  private Provider<CheckpointMapper> dataSourceProvider;

  private Provider<PermissionMarketingOfferRepository> configProvider;

  private Provider<ErrorHandler> responseErrorHandlerProvider;

  /**
   * Supplies the MarketingTags value that injectPermissionPolicy stores in marketingRepository.
   */
  private Provider<MarketingTags> marketingRepositoryProvider;

  private Provider<ChatRepository> chatRepositoryProvider;

  private Provider<TwilioChatManager> twilioChatManagerProvider;

  public PermissionMarketingOfferPresenterInjector(
      Provider<CheckpointMapper> dataSourceProvider,
      Provider<PermissionMarketingOfferRepository> configProvider,
      Provider<ErrorHandler> responseErrorHandlerProvider,
      Provider<MarketingTags> marketingRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TwilioChatManager> twilioChatManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.responseErrorHandlerProvider = responseErrorHandlerProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.twilioChatManagerProvider = twilioChatManagerProvider;
  }

  /**
   * Takes the CheckpointMapper as router and assigns it with no null check.
   */
  public static void injectDataSource(PermissionMarketingOfferPresenterImpl instance,
      CheckpointMapper router) {
    instance.router = router;
  }

  public static void injectRepository(PermissionMarketingOfferPresenterImpl instance,
      PermissionMarketingOfferRepository repository) {
    instance.repository = repository;
  }

  /**
   * Writes responseErrorHandler, the same ErrorHandler type that the payment intro presenters
   * receive.
   */
  public static void injectRouter(PermissionMarketingOfferPresenterImpl instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }

  public static void injectPermissionPolicy(PermissionMarketingOfferPresenterImpl instance,
      MarketingTags marketingRepository) {
    instance.marketingRepository = marketingRepository;
  }

  public static void injectChatRepository(PermissionMarketingOfferPresenterImpl instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  /**
   * Stores the TwilioChatManager in the chatClient field with no null check.
   */
  public static void injectChatNotifier(PermissionMarketingOfferPresenterImpl instance,
      TwilioChatManager chatClient) {
    instance.chatClient = chatClient;
  }
}
