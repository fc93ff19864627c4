/*
 * Sets the pickup-waiting presenter's number-state and preferences fields. The interface method is
 * empty, so only the two static helpers, which the factory calls, fill anything.
 */
package com.p4.p2p.onboarding.delivery.pickupwaiting.presenter;

import com.p4.p2p.utils.OrderedNumberHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class PickupWaitingMembersInjector implements MembersInjector<PickupWaitingPresenterImpl> {
  @Override
  public void injectMembers(PickupWaitingPresenterImpl instance) {
  }

  public static void injectTracker(PickupWaitingPresenterImpl instance, OrderedNumberHandler tracker) {
    // The ordered-number handler is stored in the chosenNumberState field. The value is written as
    // given, null included.
    instance.chosenNumberState = tracker;
  }

  public static void injectHelper(PickupWaitingPresenterImpl instance, UserDataPrefs helper) {
    // Writes the preferences helper into onboardingPersistence, replacing any earlier value.
    instance.onboardingPersistence = helper;
  }
}
