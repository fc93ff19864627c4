/*
 * Writes the injected fields of TwilioChatManager from outside that class, using one static method
 * per field. ChatFragmentFactory.get() calls all six right after it constructs an instance.
 */
package com.p4.p2p.chat.twilio;

import android.content.Context;
import android.os.Vibrator;

import com.p4.p2p.chat.MessageMapper;
import com.p4.p2p.utils.NullStringProvider;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.MembersInjector;

/**
 * Each overload writes one TwilioChatManager field, chosen by the argument's declared type. A
 * second field of an existing type would need its own method name.
 */
public final class ChatFragmentMembersInjector implements MembersInjector<TwilioChatManager> {
  /**
   * Sets nothing, so the fields must be set through the static overloads.
   */
  @Override
  public void injectMembers(TwilioChatManager instance) {
  }

  public static void inject(TwilioChatManager instance, Context context) {
    instance.context = context;
  }

  public static void inject(TwilioChatManager instance, AuthTokenPrefs sessionPersistence) {
    instance.sessionPersistence = sessionPersistence;
  }

  public static void inject(TwilioChatManager instance, TwilioAccessManager rxAccessManager) {
    instance.rxAccessManager = rxAccessManager;
  }

  public static void inject(TwilioChatManager instance, MessageMapper twilioMessageMapper) {
    instance.twilioMessageMapper = twilioMessageMapper;
  }

  public static void inject(TwilioChatManager instance, Vibrator vibrator) {
    instance.vibrator = vibrator;
  }

  /**
   * Java picks an overload at compile time from the declared argument type. A value declared only
   * as a supertype of NullStringProvider would not reach this method.
   */
  public static void inject(TwilioChatManager instance, NullStringProvider firebasePushTokenState) {
    instance.firebasePushTokenState = firebasePushTokenState;
  }
}
