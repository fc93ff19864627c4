package com.p4.p2p.utils;

import android.content.Context;

import com.p4.p2p.utils.prefs.LoginValidator;

/**
 * Builds a StringResourceResolver per get(), setting context before developerPersistence.
 */
public final class PreferencesHelperFactory implements e.a.b_2<StringResourceResolver> {
  private final f.a.a_2<Context> contextProvider;

  /**
   * Supplies a LoginValidator, which injectStorage stores in developerPersistence.
   */
  private final f.a.a_2<LoginValidator> developerPersistenceProvider;

  public PreferencesHelperFactory(f.a.a_2<Context> contextProvider,
      f.a.a_2<LoginValidator> developerPersistenceProvider) {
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

  public static PreferencesHelperFactory create(f.a.a_2<Context> contextProvider,
      f.a.a_2<LoginValidator> developerPersistenceProvider) {
    return new PreferencesHelperFactory(contextProvider, developerPersistenceProvider);
  }
}
