package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.AuthTokenPrefs;

/**
 * Creates a new AuthInterceptor2 per get(), with its sessionPersistence field set from the
 * AuthTokenPrefs source fetched on that call.
 */
public final class AuthInterceptor2Factory implements e.a.b_2<AuthInterceptor2> {
  private final f.a.a_2<AuthTokenPrefs> utilsProvider;

  public AuthInterceptor2Factory(f.a.a_2<AuthTokenPrefs> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static AuthInterceptor2Factory create(f.a.a_2<AuthTokenPrefs> utilsProvider) {
    return new AuthInterceptor2Factory(utilsProvider);
  }

  @Override
  public AuthInterceptor2 get() {
    AuthInterceptor2 instance = new AuthInterceptor2();
    AuthInterceptor2MembersInjector.injectSessionPersistence(instance, utilsProvider.get());
    return instance;
  }
}
