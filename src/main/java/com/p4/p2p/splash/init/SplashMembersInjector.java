/*
 * Fills a SplashPresenter's dependency fields from outside, with one static method per dependency,
 * so the presenter can be built with no arguments and wired afterwards. Each method writes one
 * distinct field of the given instance and does nothing else. There is no null check, so a null
 * argument is stored as is. Because no two methods touch the same field, the calls can run in any
 * order, and calling one again replaces the value it stored before. Several parameters land in
 * fields whose names differ from their type names.
 */
package com.p4.p2p.splash.init;

import com.p4.p2p.api.onboarding.injection.AccountService;
import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.config.ConfigurationService;
import com.p4.p2p.injection.marketing.MarketingTags;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.onboarding.insertsim.core.InsertSimRepository;
import com.p4.p2p.selfcare.main.presenter.MainRepository;
import com.p4.p2p.splash.session.SessionProvider;
import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.OnboardingResponseHandler;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.StringResourceResolver;
import com.p4.p2p.utils.offer.CheckpointHandler;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;
import com.p4.p2p.utils.prefs.OnboardingPrefs;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class SplashMembersInjector {
  /**
   * The AuthTokenPrefs passed here becomes the presenter's sessionPersistence.
   */
  public static void injectLoader(SplashPresenter instance, AuthTokenPrefs sessionPersistence) {
    instance.sessionPersistence = sessionPersistence;
  }

  /**
   * The OnboardingPrefs passed here becomes checkpointPersistence.
   */
  public static void injectRepository(SplashPresenter instance, OnboardingPrefs checkpointPersistence) {
    instance.checkpointPersistence = checkpointPersistence;
  }

  /**
   * The UserDataPrefs passed here becomes onboardingPersistence, so each of the three prefs types
   * fills a field named after something other than itself.
   */
  public static void injectSession(SplashPresenter instance, UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }

  public static void injectOnboardingAccountRepository(SplashPresenter instance, AccountService onboardingAccountRepository) {
    instance.onboardingAccountRepository = onboardingAccountRepository;
  }

  public static void injectConfigurationRepository(SplashPresenter instance, ConfigurationService configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  public static void injectSessionRepository(SplashPresenter instance, SessionProvider sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectInsertSimRepository(SplashPresenter instance,
      InsertSimRepository insertSimRepository) {
    instance.insertSimRepository = insertSimRepository;
  }

  public static void injectChatRepository(SplashPresenter instance, ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  /**
   * The KeyValueStore is stored as persistor, which is a separate field from the three prefs
   * fields above.
   */
  public static void injectPersistor(SplashPresenter instance, KeyValueStore persistor) {
    instance.persistor = persistor;
  }

  public static void injectSimDeliveryCheckpointHandler(SplashPresenter instance,
      CheckpointHandler simDeliveryCheckpointHandler) {
    instance.simDeliveryCheckpointHandler = simDeliveryCheckpointHandler;
  }

  public static void injectCheckpointMapper(SplashPresenter instance,
      CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  /**
   * The OnboardingStateHandler is stored as checkpointState.
   */
  public static void injectCheckpointState(SplashPresenter instance,
      OnboardingStateHandler checkpointState) {
    instance.checkpointState = checkpointState;
  }

  /**
   * The OnboardingResponseHandler is stored as onboardingDataPersistor.
   */
  public static void injectOnboardingDataPersistor(SplashPresenter instance,
      OnboardingResponseHandler onboardingDataPersistor) {
    instance.onboardingDataPersistor = onboardingDataPersistor;
  }

  /**
   * The StringResourceResolver is stored as hardcodedLocaleProvider.
   */
  public static void injectHardcodedLocaleProvider(SplashPresenter instance,
      StringResourceResolver hardcodedLocaleProvider) {
    instance.hardcodedLocaleProvider = hardcodedLocaleProvider;
  }

  public static void injectTwilioChatClient(SplashPresenter instance, TwilioChatManager twilioChatClient) {
    instance.twilioChatClient = twilioChatClient;
  }

  public static void injectMainRepository(SplashPresenter instance, MainRepository mainRepository) {
    instance.mainRepository = mainRepository;
  }

  /**
   * The MarketingTags object is stored as marketingRepository.
   */
  public static void injectMarketingRepository(SplashPresenter instance,
      MarketingTags marketingRepository) {
    instance.marketingRepository = marketingRepository;
  }
}
