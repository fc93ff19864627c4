package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a new OrderedNumberHandler per get(), with onboardingPersistence taken from the
 * UserDataPrefs provider.
 */
public final class ContextHelperFactory implements e.a.b_2<OrderedNumberHandler> {
  private final f.a.a_2<UserDataPrefs> userDataPrefsProvider;

  public ContextHelperFactory(f.a.a_2<UserDataPrefs> userDataPrefsProvider) {
    this.userDataPrefsProvider = userDataPrefsProvider;
  }

  @Override
  public OrderedNumberHandler get() {
    OrderedNumberHandler instance = new OrderedNumberHandler();
    ContextHelperMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    return instance;
  }

  public static ContextHelperFactory create(f.a.a_2<UserDataPrefs> userDataPrefsProvider) {
    return new ContextHelperFactory(userDataPrefsProvider);
  }
}
