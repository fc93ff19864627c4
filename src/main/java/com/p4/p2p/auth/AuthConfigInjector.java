package com.p4.p2p.auth;

import com.facebook.j_2;
import com.facebook.login.J;
import com.p4.p2p.utils.PlayServicesChecker;

/**
 * Static setters that assign AuthProviderImpl fields directly. A later call replaces the earlier
 * value, and null is stored without a check.
 */
public final class AuthConfigInjector implements e.b_2<AuthProviderImpl> {
  public static void setGoogleClient(AuthProviderImpl instance,
      com.google.android.gms.auth.api.signin.c_2 googleClient) {
    instance.googleSignInClient = googleClient;
  }

  public static void setFacebookLogin(AuthProviderImpl instance, J facebookLogin) {
    instance.loginManager = facebookLogin;
  }

  public static void setFacebookCallback(AuthProviderImpl instance,
      j_2 facebookCallback) {
    instance.callbackManager = facebookCallback;
  }

  public static void setPrefs(AuthProviderImpl instance, PlayServicesChecker prefs) {
    instance.utils = prefs;
  }
}
