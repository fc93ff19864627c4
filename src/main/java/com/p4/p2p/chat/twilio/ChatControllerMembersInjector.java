package com.p4.p2p.chat.twilio;

import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.MembersInjector;

/**
 * One overload per field. A null argument is stored as is, which leaves that field null on the
 * controller.
 */
public final class ChatControllerMembersInjector implements MembersInjector<ChatController> {
  public static void inject(ChatController instance, AuthTokenPrefs dataStore) {
    instance.dataStore = dataStore;
  }

  public static void inject(ChatController instance, StringStateHandler session) {
    instance.session = session;
  }

  public static void inject(ChatController instance, ChatRepository chatStore) {
    instance.chatStore = chatStore;
  }
}
