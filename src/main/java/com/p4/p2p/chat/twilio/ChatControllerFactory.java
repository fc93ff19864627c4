/*
 * Builds TwilioAccessManager objects for dependency injection. It keeps three providers. On each
 * get() it creates an instance with the no-argument constructor and passes one value from each
 * provider to ChatControllerMembersInjector, whose overloads pick the target field by argument
 * type. The providers are asked anew on every call, so any sharing between instances is decided by
 * those providers.
 */
package com.p4.p2p.chat.twilio;

import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new TwilioAccessManager with dataStore, session and chatStore set from the three
 * sources, in that order.
 */
public final class ChatControllerFactory implements Factory<TwilioAccessManager> {
  private final Provider<AuthTokenPrefs> dataStoreProvider;

  private final Provider<StringStateHandler> sessionProvider;

  private final Provider<ChatRepository> chatStoreProvider;

  public ChatControllerFactory(Provider<AuthTokenPrefs> dataStoreProvider,
      Provider<StringStateHandler> sessionProvider, Provider<ChatRepository> chatStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.sessionProvider = sessionProvider;
    this.chatStoreProvider = chatStoreProvider;
  }

  @Override
  public TwilioAccessManager get() {
    TwilioAccessManager instance = new TwilioAccessManager();
    // The overload chosen by the AuthTokenPrefs type writes the field sessionPersistence.
    ChatControllerMembersInjector.inject(instance, dataStoreProvider.get());
    ChatControllerMembersInjector.inject(instance, sessionProvider.get());
    ChatControllerMembersInjector.inject(instance, chatStoreProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same effect as calling the constructor.
   */
  public static ChatControllerFactory create(Provider<AuthTokenPrefs> dataStoreProvider,
      Provider<StringStateHandler> sessionProvider, Provider<ChatRepository> chatStoreProvider) {
    return new ChatControllerFactory(dataStoreProvider, sessionProvider, chatStoreProvider);
  }
}
