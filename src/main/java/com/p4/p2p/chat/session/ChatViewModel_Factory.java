package com.p4.p2p.chat.session;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

/**
 * Builds a ChatRepositoryImpl and sets its five fields through ChatViewModel_MembersInjector.
 */
public final class ChatViewModel_Factory implements e.a.b_2<ChatRepositoryImpl> {
  private final f.a.a_2<OnboardingRetrofitService> onboardingServiceProvider;

  /**
   * Field names do not match their targets: the HttpErrorMapper ends up in sessionPersistence and
   * the StringStateHandler in twilioTokenState.
   */
  private final f.a.a_2<HttpErrorMapper> prefsProvider;

  private final f.a.a_2<StringStateHandler> remoteConfigProvider;

  private final f.a.a_2<AuthTokenPrefs> dataProvider;

  private final f.a.a_2<ChatEncryptionKeyStore> encryptionProvider;

  public ChatViewModel_Factory(f.a.a_2<OnboardingRetrofitService> onboardingServiceProvider,
	  f.a.a_2<HttpErrorMapper> prefsProvider,
	  f.a.a_2<StringStateHandler> remoteConfigProvider,
	  f.a.a_2<AuthTokenPrefs> dataProvider,
	  f.a.a_2<ChatEncryptionKeyStore> encryptionProvider) {
	this.onboardingServiceProvider = onboardingServiceProvider;
	this.prefsProvider = prefsProvider;
	this.remoteConfigProvider = remoteConfigProvider;
	this.dataProvider = dataProvider;
	this.encryptionProvider = encryptionProvider;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ChatViewModel_Factory create(
	  f.a.a_2<OnboardingRetrofitService> onboardingServiceProvider,
	  f.a.a_2<HttpErrorMapper> prefsProvider,
	  f.a.a_2<StringStateHandler> remoteConfigProvider,
	  f.a.a_2<AuthTokenPrefs> dataProvider, f.a.a_2<ChatEncryptionKeyStore> encryptionProvider) {
	return new ChatViewModel_Factory(onboardingServiceProvider, prefsProvider, remoteConfigProvider,
		dataProvider, encryptionProvider);
  }

  @Override
  public ChatRepositoryImpl get() {
	ChatRepositoryImpl instance = new ChatRepositoryImpl();
    // The OnboardingRetrofitService is stored in httpExceptionHandler.
    ChatViewModel_MembersInjector.setOnboardingService(instance, onboardingServiceProvider.get());
    ChatViewModel_MembersInjector.setPrefs(instance, prefsProvider.get());
    ChatViewModel_MembersInjector.setRemoteConfig(instance, remoteConfigProvider.get());
    ChatViewModel_MembersInjector.setData(instance, dataProvider.get());
    ChatViewModel_MembersInjector.setEncryption(instance, encryptionProvider.get());
    return instance;
  }
}
