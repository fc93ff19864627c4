/*
 * A Dagger factory builds a CheckpointSaver on every get(). It stores the OnboardingPrefs from its
 * provider in the checkpointPersistence field through CheckpointSaverMembersInjector.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class CheckpointSaverFactory implements dagger.internal.Factory<CheckpointSaver> {
  private final javax.inject.Provider<OnboardingPrefs> provider;

  public CheckpointSaverFactory(javax.inject.Provider<OnboardingPrefs> provider) {
    this.provider = provider;
  }

  public static CheckpointSaverFactory create(javax.inject.Provider<OnboardingPrefs> provider) {
    return new CheckpointSaverFactory(provider);
  }

  @Override
  public CheckpointSaver get() {
    CheckpointSaver instance = new CheckpointSaver();
    // The provider is read at build time, not when the factory is created, so each saver gets
    // whatever the provider yields then.
    CheckpointSaverMembersInjector.injectCheckpointPersistence(instance, provider.get());
    return instance;
  }
}
