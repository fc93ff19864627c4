/*
 * Builds a ChatRepositoryImpl and fills its five dependency fields from Dagger providers. The
 * constructor and create only keep the providers. On every call, get pulls one value from each
 * provider and passes them to the setters in ChatViewModel_MembersInjector, in the same order as
 * the constructor parameters. Each get returns a new repository object, though the objects it
 * holds may be shared if their providers are scoped.
 */
package com.p4.p2p.chat.session;

import com.p4.p2p.api.onboarding.OnboardingRetrofitService;
import com.p4.p2p.utils.HttpErrorMapper;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.encryption.ChatEncryptionKeyStore;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class ChatViewModel_Factory implements dagger.internal.Factory<ChatRepositoryImpl> {
  private final javax.inject.Provider<OnboardingRetrofitService> onboardingServiceProvider;

  /**
   * Supplies the HttpErrorMapper that ends up in the repository's httpExceptionHandler field.
   */
  private final javax.inject.Provider<HttpErrorMapper> prefsProvider;

  /**
   * Supplies the StringStateHandler that ends up in the repository's twilioTokenState field.
   */
  private final javax.inject.Provider<StringStateHandler> remoteConfigProvider;

  private final javax.inject.Provider<AuthTokenPrefs> dataProvider;

  private final javax.inject.Provider<ChatEncryptionKeyStore> encryptionProvider;

  public ChatViewModel_Factory(javax.inject.Provider<OnboardingRetrofitService> onboardingServiceProvider,
	  javax.inject.Provider<HttpErrorMapper> prefsProvider,
	  javax.inject.Provider<StringStateHandler> remoteConfigProvider,
	  javax.inject.Provider<AuthTokenPrefs> dataProvider,
	  javax.inject.Provider<ChatEncryptionKeyStore> encryptionProvider) {
	this.onboardingServiceProvider = onboardingServiceProvider;
	this.prefsProvider = prefsProvider;
	this.remoteConfigProvider = remoteConfigProvider;
	this.dataProvider = dataProvider;
	this.encryptionProvider = encryptionProvider;
  }

  public static ChatViewModel_Factory create(
	  javax.inject.Provider<OnboardingRetrofitService> onboardingServiceProvider,
	  javax.inject.Provider<HttpErrorMapper> prefsProvider,
	  javax.inject.Provider<StringStateHandler> remoteConfigProvider,
	  javax.inject.Provider<AuthTokenPrefs> dataProvider, javax.inject.Provider<ChatEncryptionKeyStore> encryptionProvider) {
	return new ChatViewModel_Factory(onboardingServiceProvider, prefsProvider, remoteConfigProvider,
		dataProvider, encryptionProvider);
  }

  @Override
  public ChatRepositoryImpl get() {
	// The setters run only after construction, so the repository's constructor cannot rely on any
	// of these five fields.
	ChatRepositoryImpl instance = new ChatRepositoryImpl();
    ChatViewModel_MembersInjector.setOnboardingService(instance, onboardingServiceProvider.get());
    ChatViewModel_MembersInjector.setPrefs(instance, prefsProvider.get());
    ChatViewModel_MembersInjector.setRemoteConfig(instance, remoteConfigProvider.get());
    ChatViewModel_MembersInjector.setData(instance, dataProvider.get());
    ChatViewModel_MembersInjector.setEncryption(instance, encryptionProvider.get());
    return instance;
  }
}
