/*
 * Creates a MsisdnLockMapper on each get call, then gives it UserDataPrefs and a CheckpointMapper
 * from the two Providers through SocialSessionMembersInjector. create only stores the Providers,
 * so both are resolved at get time.
 */
package com.p4.p2p.utils;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class SocialSessionFactory implements dagger.internal.Factory<MsisdnLockMapper> {
  private final javax.inject.Provider<UserDataPrefs> userDataPrefsProvider;

  private final javax.inject.Provider<CheckpointMapper> checkpointMapperProvider;

  public SocialSessionFactory(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider) {
    this.userDataPrefsProvider = userDataPrefsProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
  }

  @Override
  public MsisdnLockMapper get() {
    MsisdnLockMapper instance = new MsisdnLockMapper();
    SocialSessionMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    // injectTracker stores the CheckpointMapper in the mapper's checkpointMapper field. The two
    // setters touch different fields, so their order is free.
    SocialSessionMembersInjector.injectTracker(instance, checkpointMapperProvider.get());
    return instance;
  }

  public static SocialSessionFactory create(javax.inject.Provider<UserDataPrefs> userDataPrefsProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider) {
    return new SocialSessionFactory(userDataPrefsProvider, checkpointMapperProvider);
  }
}
