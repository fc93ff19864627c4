package com.p4.p2p.di.component;

import com.p4.p2p.utils.KeyValueStore;
import com.p4.p2p.utils.prefs.TutorialPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TutorialPrefs by passing the KeyValueStore from its provider to
 * AppModule.provideLocationStore. Both are called again on every get(), and a null result throws
 * NullPointerException through Preconditions.checkNotNull.
 */
public final class ProvideLocationStoreFactory implements Factory<TutorialPrefs> {
  private final AppModule module;

  private final Provider<KeyValueStore> providerProvider;

  public ProvideLocationStoreFactory(AppModule module, Provider<KeyValueStore> provider) {
    this.module = module;
    this.providerProvider = provider;
  }

  @Override
  public TutorialPrefs get() {
    return Preconditions.checkNotNull(
        module.provideLocationStore(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ProvideLocationStoreFactory create(AppModule module, Provider<KeyValueStore> provider) {
    return new ProvideLocationStoreFactory(module, provider);
  }
}
