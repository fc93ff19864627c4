package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.AuthTokenPrefs;

/**
 * Creates a new AuthInterceptor2 per get(), with its sessionPersistence field set from the
 * AuthTokenPrefs source fetched on that call.
 */
public final class AuthInterceptor2Factory implements dagger.internal.Factory<AuthInterceptor2> {
  private final javax.inject.Provider<AuthTokenPrefs> utilsProvider;

  public AuthInterceptor2Factory(javax.inject.Provider<AuthTokenPrefs> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static AuthInterceptor2Factory create(javax.inject.Provider<AuthTokenPrefs> utilsProvider) {
    return new AuthInterceptor2Factory(utilsProvider);
  }

  @Override
  public AuthInterceptor2 get() {
    AuthInterceptor2 instance = new AuthInterceptor2();
    AuthInterceptor2MembersInjector.injectSessionPersistence(instance, utilsProvider.get());
    return instance;
  }
}
