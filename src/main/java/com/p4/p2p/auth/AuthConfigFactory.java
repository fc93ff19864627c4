/*
 * Produces a new AuthProviderImpl on each get. newInstance constructs it, then AuthConfigInjector
 * sets its Google sign-in client, Facebook LoginManager, Facebook CallbackManager and
 * PlayServicesChecker from the four providers, in that order. create wraps the constructor.
 * newInstance called alone returns an instance with none of these fields set.
 */
package com.p4.p2p.auth;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.p4.p2p.utils.PlayServicesChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthConfigFactory implements Factory<AuthProviderImpl> {
  private final Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> googleClientProvider;
  private final Provider<LoginManager> facebookLoginProvider;
  private final Provider<CallbackManager> facebookCallbackProvider;
  /**
   * Supplies the PlayServicesChecker that is assigned to the instance's utils field.
   */
  private final Provider<PlayServicesChecker> prefsProvider;

  public AuthConfigFactory(
      Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> googleClientProvider,
      Provider<LoginManager> facebookLoginProvider,
      Provider<CallbackManager> facebookCallbackProvider,
      Provider<PlayServicesChecker> prefsProvider) {
    this.googleClientProvider = googleClientProvider;
    this.facebookLoginProvider = facebookLoginProvider;
    this.facebookCallbackProvider = facebookCallbackProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthProviderImpl get() {
    // Construction goes through newInstance, so get and any direct caller of newInstance use the
    // same no-argument constructor.
    AuthProviderImpl instance = newInstance();
    AuthConfigInjector.setGoogleClient(instance, googleClientProvider.get());
    AuthConfigInjector.setFacebookLogin(instance, facebookLoginProvider.get());
    AuthConfigInjector.setFacebookCallback(instance, facebookCallbackProvider.get());
    // Each provider's get runs once per built instance, so whether instances share these objects
    // depends on the providers' own scoping.
    AuthConfigInjector.setPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static AuthConfigFactory create(
      Provider<com.google.android.gms.auth.api.signin.GoogleSignInClient> googleClientProvider,
      Provider<LoginManager> facebookLoginProvider,
      Provider<CallbackManager> facebookCallbackProvider,
      Provider<PlayServicesChecker> prefsProvider) {
    return new AuthConfigFactory(googleClientProvider, facebookLoginProvider, facebookCallbackProvider, prefsProvider);
  }

  public static AuthProviderImpl newInstance() {
    return new AuthProviderImpl();
  }
}
