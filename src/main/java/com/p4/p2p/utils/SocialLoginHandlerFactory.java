package com.p4.p2p.utils;

import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.navigation.ActivityChanger;
import com.p4.p2p.utils.prefs.UserDataPrefs;

/**
 * Builds a SocialLoginHandler, injects its four collaborators, and then runs its setup.
 */
public final class SocialLoginHandlerFactory implements e.a.b_2<SocialLoginHandler> {
  private final f.a.a_2<AuthProvider> authProvider;

  private final f.a.a_2<UserDataPrefs> userDataPrefsProvider;

  /**
   * The ActivityChanger supplied here is stored in socialAccountStore through injectConfig.
   */
  private final f.a.a_2<ActivityChanger> activityChangerProvider;

  private final f.a.a_2<EmailStateHandler> emailStateHandlerProvider;

  public SocialLoginHandlerFactory(f.a.a_2<AuthProvider> authProvider,
      f.a.a_2<UserDataPrefs> userDataPrefsProvider,
      f.a.a_2<ActivityChanger> activityChangerProvider,
      f.a.a_2<EmailStateHandler> emailStateHandlerProvider) {
    this.authProvider = authProvider;
    this.userDataPrefsProvider = userDataPrefsProvider;
    this.activityChangerProvider = activityChangerProvider;
    this.emailStateHandlerProvider = emailStateHandlerProvider;
  }

  @Override
  public SocialLoginHandler get() {
    // initializeSocialLogin must stay after the four inject calls. Moved earlier, it would run
    // before auth, onboardingPersistence, socialAccountStore and userEmailState are assigned.
    SocialLoginHandler instance = new SocialLoginHandler();
    SocialLoginHandlerMembersInjector.injectAuth(instance, authProvider.get());
    SocialLoginHandlerMembersInjector.injectSession(instance, userDataPrefsProvider.get());
    SocialLoginHandlerMembersInjector.injectConfig(instance, activityChangerProvider.get());
    SocialLoginHandlerMembersInjector.injectStore(instance, emailStateHandlerProvider.get());
    // setup runs once all fields are injected
    SocialLoginHandlerMembersInjector.initializeSocialLogin(instance);
    return instance;
  }

  public static SocialLoginHandlerFactory create(f.a.a_2<AuthProvider> authProvider,
      f.a.a_2<UserDataPrefs> userDataPrefsProvider,
      f.a.a_2<ActivityChanger> activityChangerProvider,
      f.a.a_2<EmailStateHandler> emailStateHandlerProvider) {
    return new SocialLoginHandlerFactory(authProvider, userDataPrefsProvider, activityChangerProvider, emailStateHandlerProvider);
  }
}
