package com.p4.p2p.utils;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a MsisdnLockMapper per get(), injecting the UserDataPrefs before the CheckpointMapper.
 */
public final class SocialSessionFactory implements e.a.b_2<MsisdnLockMapper> {
  private final f.a.a_2<UserDataPrefs> userDataPrefsProvider;

  private final f.a.a_2<CheckpointMapper> checkpointMapperProvider;

  public SocialSessionFactory(f.a.a_2<UserDataPrefs> userDataPrefsProvider,
      f.a.a_2<CheckpointMapper> checkpointMapperProvider) {
    this.userDataPrefsProvider = userDataPrefsProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
  }

  @Override
  public MsisdnLockMapper get() {
    MsisdnLockMapper instance = new MsisdnLockMapper();
    SocialSessionMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    // injectTracker takes the CheckpointMapper and sets checkpointMapper.
    SocialSessionMembersInjector.injectTracker(instance, checkpointMapperProvider.get());
    return instance;
  }

  public static SocialSessionFactory create(f.a.a_2<UserDataPrefs> userDataPrefsProvider,
      f.a.a_2<CheckpointMapper> checkpointMapperProvider) {
    return new SocialSessionFactory(userDataPrefsProvider, checkpointMapperProvider);
  }
}
