/*
 * Sets the sessionPersistence field of an existing AccessTokenInterceptor by direct assignment,
 * with no check on either argument.
 */
package com.p4.p2p.utils;

import com.p4.p2p.utils.prefs.AuthTokenPrefs;

public final class AccessTokenInterceptorMembersInjector {
  public static void injectSessionPersistence(AccessTokenInterceptor instance,
      AuthTokenPrefs sessionPersistence) {
    instance.sessionPersistence = sessionPersistence;
  }
}
