package com.p4.p2p.chat.twilio;

import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import e.a.b_2;
import f.a.a_2;

/**
 * Each get() returns a new ChatController with dataStore, session and chatStore set from the three
 * sources, in that order.
 */
public final class ChatControllerFactory implements b_2<ChatController> {
  private final a_2<AuthTokenPrefs> dataStoreProvider;

  private final a_2<StringStateHandler> sessionProvider;

  private final a_2<ChatRepository> chatStoreProvider;

  /**
   * The sources are stored but not queried; they are queried on every get() call.
   */
  public ChatControllerFactory(a_2<AuthTokenPrefs> dataStoreProvider,
      a_2<StringStateHandler> sessionProvider, a_2<ChatRepository> chatStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.sessionProvider = sessionProvider;
    this.chatStoreProvider = chatStoreProvider;
  }

  @Override
  public ChatController get() {
    ChatController instance = new ChatController();
    ChatControllerMembersInjector.inject(instance, dataStoreProvider.get());
    ChatControllerMembersInjector.inject(instance, sessionProvider.get());
    ChatControllerMembersInjector.inject(instance, chatStoreProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor.
   */
  public static ChatControllerFactory create(a_2<AuthTokenPrefs> dataStoreProvider,
      a_2<StringStateHandler> sessionProvider, a_2<ChatRepository> chatStoreProvider) {
    return new ChatControllerFactory(dataStoreProvider, sessionProvider, chatStoreProvider);
  }
}
