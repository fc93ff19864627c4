/*
 * Despite its name, this Dagger factory builds a CheckpointHandler. Each get() constructs one and
 * sets its checkpointPersistence and checkpointMapper fields through OfferMembersInjector, in that
 * order.
 */
package com.p4.p2p.utils.offer;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.prefs.OnboardingPrefs;

public final class OfferFactory implements dagger.internal.Factory<CheckpointHandler> {
  /**
   * Supplies the OnboardingPrefs that injectUtils stores in checkpointPersistence.
   */
  private final javax.inject.Provider<OnboardingPrefs> utilsProvider;

  private final javax.inject.Provider<CheckpointMapper> checkpointMapperProvider;

  public OfferFactory(javax.inject.Provider<OnboardingPrefs> utilsProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider) {
    this.utilsProvider = utilsProvider;
    this.checkpointMapperProvider = checkpointMapperProvider;
  }

  public static OfferFactory create(javax.inject.Provider<OnboardingPrefs> utilsProvider,
      javax.inject.Provider<CheckpointMapper> checkpointMapperProvider) {
    return new OfferFactory(utilsProvider, checkpointMapperProvider);
  }

  @Override
  public CheckpointHandler get() {
    // A new handler is made on each call, and both fields stay unset until the two injector calls
    // below run.
    CheckpointHandler instance = new CheckpointHandler();
    OfferMembersInjector.injectUtils(instance, utilsProvider.get());
    OfferMembersInjector.injectCheckpointMapper(instance, checkpointMapperProvider.get());
    return instance;
  }
}
