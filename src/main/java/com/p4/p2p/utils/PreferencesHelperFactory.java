/*
 * Builds a StringResourceResolver on each get call and gives it a Context and a LoginValidator
 * through PreferencesHelperMembersInjector, with the context first. The factory only holds the two
 * Providers, and both are asked for values when get runs.
 */
package com.p4.p2p.utils;

import android.content.Context;

import com.p4.p2p.utils.prefs.LoginValidator;

public final class PreferencesHelperFactory implements dagger.internal.Factory<StringResourceResolver> {
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The LoginValidator from this Provider is stored in the resolver's developerPersistence field
   * by injectStorage.
   */
  private final javax.inject.Provider<LoginValidator> developerPersistenceProvider;

  public PreferencesHelperFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LoginValidator> developerPersistenceProvider) {
    this.contextProvider = contextProvider;
    this.developerPersistenceProvider = developerPersistenceProvider;
  }

  @Override
  public StringResourceResolver get() {
    StringResourceResolver instance = new StringResourceResolver();
    PreferencesHelperMembersInjector.injectContext(instance, contextProvider.get());
    PreferencesHelperMembersInjector.injectStorage(instance, developerPersistenceProvider.get());
    return instance;
  }

  public static PreferencesHelperFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LoginValidator> developerPersistenceProvider) {
    return new PreferencesHelperFactory(contextProvider, developerPersistenceProvider);
  }
}
