/*
 * Static setters that put each dependency into one ChatRepositoryImpl field;
 * ChatViewModel_Factory.get calls them right after it builds the repository. injectMembers sets
 * nothing, so these setters are what populate the fields. Each writes its field directly and
 * overwrites any earlier value.
 */
package com.p4.p2p.chat.session;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class ChatViewModel_MembersInjector implements dagger.MembersInjector<ChatRepositoryImpl> {
  @Override
  public void injectMembers(ChatRepositoryImpl instance) {
  }

  public static void setOnboardingService(ChatRepositoryImpl instance,
	  OnboardingRetrofitService onboardingService) {
    instance.onboardingRetrofitService = onboardingService;
  }

  public static void setPrefs(ChatRepositoryImpl instance, HttpErrorMapper prefs) {
    instance.httpExceptionHandler = prefs;
  }

  public static void setRemoteConfig(ChatRepositoryImpl instance,
	  StringStateHandler remoteConfig) {
    instance.twilioTokenState = remoteConfig;
  }

  /**
   * The AuthTokenPrefs is stored as sessionPersistence.
   */
  public static void setData(ChatRepositoryImpl instance, AuthTokenPrefs data) {
    instance.sessionPersistence = data;
  }

  public static void setEncryption(ChatRepositoryImpl instance,
	  ChatEncryptionKeyStore encryption) {
    instance.twilioChatEncryptionKeyManager = encryption;
  }
}
