/*
 * Static setters that AuthConfigFactory uses to write each login dependency into a field of an
 * AuthProviderImpl. They assign directly with no checks, so a later call replaces the earlier
 * value.
 */
package com.p4.p2p.auth;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.p4.p2p.utils.PlayServicesChecker;

public final class AuthConfigInjector {
  public static void setGoogleClient(AuthProviderImpl instance,
      com.google.android.gms.auth.api.signin.GoogleSignInClient googleClient) {
    instance.googleSignInClient = googleClient;
  }

  public static void setFacebookLogin(AuthProviderImpl instance, LoginManager facebookLogin) {
    instance.loginManager = facebookLogin;
  }

  public static void setFacebookCallback(AuthProviderImpl instance,
      CallbackManager facebookCallback) {
    instance.callbackManager = facebookCallback;
  }

  public static void setPrefs(AuthProviderImpl instance, PlayServicesChecker prefs) {
    // The PlayServicesChecker lands in the field named utils.
    instance.utils = prefs;
  }
}
