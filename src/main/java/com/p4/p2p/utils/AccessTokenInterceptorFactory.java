package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.AuthTokenPrefs;

/**
 * Creates a new AccessTokenInterceptor per get(), with its sessionPersistence field set from the
 * AuthTokenPrefs source fetched on that call.
 */
public final class AccessTokenInterceptorFactory implements dagger.internal.Factory<AccessTokenInterceptor> {
  private final javax.inject.Provider<AuthTokenPrefs> utilsProvider;

  public AccessTokenInterceptorFactory(javax.inject.Provider<AuthTokenPrefs> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static AccessTokenInterceptorFactory create(javax.inject.Provider<AuthTokenPrefs> utilsProvider) {
    return new AccessTokenInterceptorFactory(utilsProvider);
  }

  @Override
  public AccessTokenInterceptor get() {
    AccessTokenInterceptor instance = new AccessTokenInterceptor();
    AccessTokenInterceptorMembersInjector.injectSessionPersistence(instance, utilsProvider.get());
    return instance;
  }
}
