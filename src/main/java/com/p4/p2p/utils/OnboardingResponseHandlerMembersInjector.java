/*
 * Static setters write four OnboardingResponseHandler fields directly. The method names follow the
 * factory's provider names rather than the field names.
 */
package com.p4.p2p.utils;

import com.p4.p2p.onboarding.injection.UberRidePersister;
import com.p4.p2p.utils.prefs.UserDataPrefs;

public final class OnboardingResponseHandlerMembersInjector {
  /**
   * The UserDataPrefs goes into onboardingPersistence, and injectHelper below fills
   * checkpointState.
   */
  public static void injectUtils(OnboardingResponseHandler instance, UserDataPrefs utils) {
    instance.onboardingPersistence = utils;
  }

  public static void injectOnboarding(OnboardingResponseHandler instance,
      UberRidePersister onboarding) {
    instance.uberResponsePersistor = onboarding;
  }

  public static void injectHelper(OnboardingResponseHandler instance, OnboardingStateHandler helper) {
    instance.checkpointState = helper;
  }

  public static void injectEmailStateHandler(OnboardingResponseHandler instance,
      EmailStateHandler emailStateHandler) {
    instance.userEmailState = emailStateHandler;
  }
}
