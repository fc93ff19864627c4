/*
 * Writes a SocialLoginHandler's four dependencies into its fields and provides
 * initializeSocialLogin, which calls the handler's startAuthObservation.
 * SocialLoginHandlerFactory.get calls initializeSocialLogin last, after the four setters.
 */
package com.p4.p2p.utils;

import com.p4.p2p.auth.AuthProvider;
import com.p4.p2p.navigation.ActivityChanger;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class SocialLoginHandlerMembersInjector {
  public static void injectAuth(SocialLoginHandler instance, AuthProvider auth) {
    instance.auth = auth;
  }

  public static void injectSession(SocialLoginHandler instance, UserDataPrefs onboardingPersistence) {
    instance.onboardingPersistence = onboardingPersistence;
  }

  /**
   * injectConfig takes an ActivityChanger and stores it as socialAccountStore.
   */
  public static void injectConfig(SocialLoginHandler instance,
      ActivityChanger socialAccountStore) {
    instance.socialAccountStore = socialAccountStore;
  }

  public static void injectStore(SocialLoginHandler instance, EmailStateHandler userEmailState) {
    instance.userEmailState = userEmailState;
  }

  public static void initializeSocialLogin(SocialLoginHandler instance) {
    instance.startAuthObservation();
  }
}
