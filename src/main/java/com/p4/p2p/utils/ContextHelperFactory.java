/*
 * Builds an OrderedNumberHandler on each get call and fills its onboardingPersistence with the
 * UserDataPrefs from the Provider, through ContextHelperMembersInjector. create only stores the
 * Provider, so nothing is resolved until get runs.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class ContextHelperFactory implements dagger.internal.Factory<OrderedNumberHandler> {
  private final javax.inject.Provider<UserDataPrefs> userDataPrefsProvider;

  public ContextHelperFactory(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  @Override
  public OrderedNumberHandler get() {
    OrderedNumberHandler instance = new OrderedNumberHandler();
    ContextHelperMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    return instance;
  }

  public static ContextHelperFactory create(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider) {
    return new ContextHelperFactory(userDataPrefsProvider);
  }
}
