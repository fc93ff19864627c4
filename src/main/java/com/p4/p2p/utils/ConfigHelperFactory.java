package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds an EmailStateHandler per get(); SocialLoginHandler receives this type as userEmailState.
 */
public final class ConfigHelperFactory implements e.a.b_2<EmailStateHandler> {
  private final f.a.a_2<UserDataPrefs> userDataPrefsProvider;

  public ConfigHelperFactory(f.a.a_2<UserDataPrefs> userDataPrefsProvider) {
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  @Override
  public EmailStateHandler get() {
    EmailStateHandler instance = new EmailStateHandler();
    ConfigHelperMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    return instance;
  }

  public static ConfigHelperFactory create(f.a.a_2<UserDataPrefs> userDataPrefsProvider) {
    return new ConfigHelperFactory(userDataPrefsProvider);
  }
}
