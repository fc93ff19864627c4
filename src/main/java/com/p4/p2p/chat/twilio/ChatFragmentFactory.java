package com.p4.p2p.chat.twilio;

import android.content.Context;
import android.os.Vibrator;

import com.p4.p2p.chat.MessageMapper;
import com.p4.p2p.utils.NullStringProvider;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import e.a.b_2;
import f.a.a_2;

/**
 * Produces LoginMethodTarget instances, and each get() builds a separate one.
 */
public final class ChatFragmentFactory implements b_2<LoginMethodTarget> {
  private final a_2<Context> contextProvider;

  private final a_2<AuthTokenPrefs> settingsProvider;

  private final a_2<ChatController> controllerProvider;

  private final a_2<MessageMapper> chatRepositoryProvider;

  private final a_2<Vibrator> vibratorProvider;

  private final a_2<NullStringProvider> notifierProvider;

  /**
   * The six sources are only stored here. They are queried in get(), so values are fetched for
   * each built instance rather than once at construction.
   */
  public ChatFragmentFactory(a_2<Context> contextProvider,
      a_2<AuthTokenPrefs> settingsProvider, a_2<ChatController> controllerProvider,
      a_2<MessageMapper> chatRepositoryProvider, a_2<Vibrator> vibratorProvider,
      a_2<NullStringProvider> notifierProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.controllerProvider = controllerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.vibratorProvider = vibratorProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public LoginMethodTarget get() {
    // Fields are set one at a time after construction. Java picks each inject overload from the
    // argument's declared type, so every dependency needs a distinct type.
    LoginMethodTarget instance = new LoginMethodTarget();
    ChatFragmentMembersInjector.inject(instance, contextProvider.get());
    ChatFragmentMembersInjector.inject(instance, settingsProvider.get());
    ChatFragmentMembersInjector.inject(instance, controllerProvider.get());
    ChatFragmentMembersInjector.inject(instance, chatRepositoryProvider.get());
    ChatFragmentMembersInjector.inject(instance, vibratorProvider.get());
    ChatFragmentMembersInjector.inject(instance, notifierProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor, with no caching.
   */
  public static ChatFragmentFactory create(a_2<Context> contextProvider,
      a_2<AuthTokenPrefs> settingsProvider, a_2<ChatController> controllerProvider,
      a_2<MessageMapper> chatRepositoryProvider, a_2<Vibrator> vibratorProvider,
      a_2<NullStringProvider> notifierProvider) {
    return new ChatFragmentFactory(contextProvider, settingsProvider, controllerProvider, chatRepositoryProvider, vibratorProvider, notifierProvider);
  }
}
