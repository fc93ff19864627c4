/*
 * Sets TwilioAccessManager's injected fields from outside that class. Each static inject overload
 * writes one field, chosen by the argument's type.
 */
package com.p4.p2p.chat.twilio;

import com.p4.p2p.chat.session.ChatRepository;
import com.p4.p2p.utils.StringStateHandler;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.MembersInjector;

public final class ChatControllerMembersInjector implements MembersInjector<TwilioAccessManager> {
  /**
   * Does nothing; the fields are written only through the static overloads, as
   * ChatControllerFactory.get() does.
   */
  @Override
  public void injectMembers(TwilioAccessManager instance) {
  }

  public static void inject(TwilioAccessManager instance, AuthTokenPrefs dataStore) {
    instance.sessionPersistence = dataStore;
  }

  public static void inject(TwilioAccessManager instance, StringStateHandler session) {
    instance.twilioTokenState = session;
  }

  public static void inject(TwilioAccessManager instance, ChatRepository chatStore) {
    instance.chatRepository = chatStore;
  }
}
