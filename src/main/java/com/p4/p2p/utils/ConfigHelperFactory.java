/*
 * Builds a new EmailStateHandler on each get call, takes the current UserDataPrefs from the held
 * Provider and writes it in through ConfigHelperMembersInjector. The prefs are fetched when get
 * runs, not when create builds the factory.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class ConfigHelperFactory implements dagger.internal.Factory<EmailStateHandler> {
  private final javax.inject.Provider<UserDataPrefs> userDataPrefsProvider;

  public ConfigHelperFactory(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  @Override
  public EmailStateHandler get() {
    EmailStateHandler instance = new EmailStateHandler();
    ConfigHelperMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    return instance;
  }

  public static ConfigHelperFactory create(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
    return new ConfigHelperFactory(userDataPrefsProvider);
  }
}
