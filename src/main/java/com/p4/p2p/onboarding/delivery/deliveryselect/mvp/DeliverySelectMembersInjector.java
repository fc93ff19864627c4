/*
 * Sets the delivery-select presenter's preferences field. The interface method does nothing, so
 * only the static helper, which the factory calls, fills the field.
 */
package com.p4.p2p.onboarding.delivery.deliveryselect.mvp;

import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class DeliverySelectMembersInjector implements MembersInjector<DeliverySelectPresenterImpl> {
  @Override
  public void injectMembers(DeliverySelectPresenterImpl instance) {
  }

  public static void injectHelper(DeliverySelectPresenterImpl instance, UserDataPrefs helper) {
    // Overwrites any earlier value without a check; a null helper is stored as given.
    instance.onboardingPersistence = helper;
  }
}
