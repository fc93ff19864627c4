/*
 * Static setters, one per dependency field, that put collaborators into a ChatPresenter such as
 * one built by ChatStateFactory. injectMembers sets nothing, so a presenter gets these
 * dependencies only when a caller invokes the setters, and any setter not called leaves its field
 * null. The setters are independent of one another and can run in any order, each overwriting its
 * field.
 */
package com.p4.p2p.chat.session;

import com.p4.p2p.api.onboarding.injection.AccountService;
import com.p4.p2p.chat.twilio.TwilioChatManager;
import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.DateFormatter;
import com.p4.p2p.utils.LoadingStateMapper;
import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.encryption.MessageCipher;

public final class ChatStateMembersInjector implements dagger.MembersInjector<ChatPresenter> {
  @Override
  public void injectMembers(ChatPresenter instance) {
  }

  /**
   * The value goes into chatClient; here the parameter names differ from the fields they set, so
   * follow the assignment, not the parameter.
   */
  public static void setChatStore(ChatPresenter instance, TwilioChatManager chatStore) {
    instance.chatClient = chatStore;
  }

  public static void setSettings(ChatPresenter instance, DateFormatter settings) {
    instance.dateFormatter = settings;
  }

  public static void setLoadingState(ChatPresenter instance, LoadingStateMapper loadingState) {
    instance.contentLoadingHelper = loadingState;
  }

  public static void setHelper(ChatPresenter instance, OnboardingStateHandler helper) {
    // The OnboardingStateHandler is stored as checkpointState.
    instance.checkpointState = helper;
  }

  public static void setOnboardingModel(ChatPresenter instance, AccountService onboardingModel) {
    instance.onboardingAccountRepository = onboardingModel;
  }

  public static void setCheckpointMapper(ChatPresenter instance,
	  CheckpointMapper checkpointMapper) {
    instance.checkpointMapper = checkpointMapper;
  }

  public static void setChatRequester(ChatPresenter instance, ChatRepository chatRequester) {
    instance.chatRepository = chatRequester;
  }

  public static void setTwilioMessageEncryptionUtil(ChatPresenter instance,
	  MessageCipher twilioMessageEncryptionUtil) {
    instance.twilioMessageEncryptionUtil = twilioMessageEncryptionUtil;
  }
}
