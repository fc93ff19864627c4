/*
 * Builds a SocialLoginHandler for Dagger in two phases. get constructs the handler and sets its
 * four dependencies through SocialLoginHandlerMembersInjector. Only after that does it call
 * initializeSocialLogin, which starts the handler's auth observation. The four Providers are
 * queried again on every get, so each call yields a new handler whose observation has already been
 * started. create only stores the Providers.
 */
package com.p4.p2p.utils;

import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.navigation.ActivityChanger;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class SocialLoginHandlerFactory implements dagger.internal.Factory<SocialLoginHandler> {
  private final javax.inject.Provider<AuthProvider> authProvider;

  private final javax.inject.Provider<UserDataPrefs> userDataPrefsProvider;

  private final javax.inject.Provider<ActivityChanger> activityChangerProvider;

  private final javax.inject.Provider<EmailStateHandler> emailStateHandlerProvider;

  public SocialLoginHandlerFactory(javax.inject.Provider<AuthProvider> authProvider,
      javax.inject.Provider<UserDataPrefs> userDataPrefsProvider,
      javax.inject.Provider<ActivityChanger> activityChangerProvider,
      javax.inject.Provider<EmailStateHandler> emailStateHandlerProvider) {
    this.authProvider = authProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
    this.activityChangerProvider = activityChangerProvider;
    this.emailStateHandlerProvider = emailStateHandlerProvider;
  }

  @Override
  public SocialLoginHandler get() {
    // Moving the initialize call above the four inject calls would start observation before these
    // fields are assigned.
    SocialLoginHandler instance = new SocialLoginHandler();
    SocialLoginHandlerMembersInjector.injectAuth(instance, authProvider.get());
    SocialLoginHandlerMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    // The ActivityChanger from this Provider is stored as the handler's socialAccountStore.
    SocialLoginHandlerMembersInjector.injectConfig(instance, activityChangerProvider.get());
    // The EmailStateHandler fills userEmailState, and it may itself come from ConfigHelperFactory,
    // depending on how the Provider is bound.
    SocialLoginHandlerMembersInjector.injectStore(instance, emailStateHandlerProvider.get());
    // setup runs once all fields are injected
    SocialLoginHandlerMembersInjector.initializeSocialLogin(instance);
    return instance;
  }

  public static SocialLoginHandlerFactory create(javax.inject.Provider<AuthProvider> authProvider,
      javax.inject.Provider<UserDataPrefs> userDataPrefsProvider,
      javax.inject.Provider<ActivityChanger> activityChangerProvider,
      javax.inject.Provider<EmailStateHandler> emailStateHandlerProvider) {
    return new SocialLoginHandlerFactory(authProvider, userDataPrefsProvider, activityChangerProvider, emailStateHandlerProvider);
  }
}
