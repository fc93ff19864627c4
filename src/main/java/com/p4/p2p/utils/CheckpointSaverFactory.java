package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.OnboardingPrefs;

/**
 * Builds a new CheckpointSaver per get(); its checkpointPersistence comes from the OnboardingPrefs
 * source, fetched on each call.
 */
public final class CheckpointSaverFactory implements e.a.b_2<CheckpointSaver> {
  private final f.a.a_2<OnboardingPrefs> provider;

  public CheckpointSaverFactory(f.a.a_2<OnboardingPrefs> provider) {
    this.provider = provider;
  }

  public static CheckpointSaverFactory create(f.a.a_2<OnboardingPrefs> provider) {
    return new CheckpointSaverFactory(provider);
  }

  @Override
  public CheckpointSaver get() {
    CheckpointSaver instance = new CheckpointSaver();
    CheckpointSaverMembersInjector.injectCheckpointPersistence(instance, provider.get());
    return instance;
  }
}
