package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.AuthTokenPrefs;

/**
 * Writes the interceptor's sessionPersistence field directly; a null argument is stored as is.
 */
public final class AuthInterceptor2MembersInjector {
  public static void injectSessionPersistence(AuthInterceptor2 instance,
      AuthTokenPrefs sessionPersistence) {
    instance.sessionPersistence = sessionPersistence;
  }
}
