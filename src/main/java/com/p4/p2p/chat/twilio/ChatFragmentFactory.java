/*
 * Builds TwilioChatManager objects for injection from six providers. On each get() it creates an
 * instance, then passes one value per provider to the matching ChatFragmentMembersInjector
 * overload, which writes the field for that type. The TwilioAccessManager it takes in is the type
 * that ChatControllerFactory produces.
 */
package com.p4.p2p.chat.twilio;

import android.content.Context;
import android.os.Vibrator;

import com.p4.p2p.chat.MessageMapper;
import com.p4.p2p.utils.NullStringProvider;
import com.p4.p2p.utils.prefs.AuthTokenPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Produces TwilioChatManager instances, and each get() builds a separate one.
 */
public final class ChatFragmentFactory implements Factory<TwilioChatManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthTokenPrefs> settingsProvider;

  private final Provider<TwilioAccessManager> controllerProvider;

  /**
   * Supplies the MessageMapper that is stored in twilioMessageMapper.
   */
  private final Provider<MessageMapper> chatRepositoryProvider;

  private final Provider<Vibrator> vibratorProvider;

  /**
   * Supplies the NullStringProvider that is stored in firebasePushTokenState.
   */
  private final Provider<NullStringProvider> notifierProvider;

  public ChatFragmentFactory(Provider<Context> contextProvider,
      Provider<AuthTokenPrefs> settingsProvider, Provider<TwilioAccessManager> controllerProvider,
      Provider<MessageMapper> chatRepositoryProvider, Provider<Vibrator> vibratorProvider,
      Provider<NullStringProvider> notifierProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.controllerProvider = controllerProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.vibratorProvider = vibratorProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public TwilioChatManager get() {
    // The fields are written only after the constructor returns, so this factory has not set them
    // yet while the TwilioChatManager constructor runs.
    TwilioChatManager instance = new TwilioChatManager();
    ChatFragmentMembersInjector.inject(instance, contextProvider.get());
    ChatFragmentMembersInjector.inject(instance, settingsProvider.get());
    // Asked again on every get(), so whether chat managers share one access manager is decided by
    // controllerProvider.
    ChatFragmentMembersInjector.inject(instance, controllerProvider.get());
    ChatFragmentMembersInjector.inject(instance, chatRepositoryProvider.get());
    ChatFragmentMembersInjector.inject(instance, vibratorProvider.get());
    ChatFragmentMembersInjector.inject(instance, notifierProvider.get());
    return instance;
  }

  /**
   * Static shortcut with the same effect as calling the constructor with the six providers.
   */
  public static ChatFragmentFactory create(Provider<Context> contextProvider,
      Provider<AuthTokenPrefs> settingsProvider, Provider<TwilioAccessManager> controllerProvider,
      Provider<MessageMapper> chatRepositoryProvider, Provider<Vibrator> vibratorProvider,
      Provider<NullStringProvider> notifierProvider) {
    return new ChatFragmentFactory(contextProvider, settingsProvider, controllerProvider, chatRepositoryProvider, vibratorProvider, notifierProvider);
  }
}
