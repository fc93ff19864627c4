/*
 * Sets three fields of UberCallingPresenterImpl through static methods that
 * UberCallingFactory.get() calls. Each method is a single field assignment with no null check.
 */
package com.p4.p2p.onboarding.uber.ubercalling.injection;

import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient;
import com.p4.p2p.utils.PermissionChecker;
import com.p4.p2p.utils.prefs.RidePrefs;

import dagger.MembersInjector;

public final class UberCallingMembersInjector implements MembersInjector<UberCallingPresenterImpl> {
  /**
   * Empty body: calling it leaves every field untouched, so the fields are filled through the
   * static setters, as UberCallingFactory does.
   */
  @Override
  public void injectMembers(UberCallingPresenterImpl instance) {
  }

  public static void injectOptions(UberCallingPresenterImpl instance,
      RidePrefs ridePrefs) {
    instance.uberPersistence = ridePrefs;
  }

  public static void injectViewModel(UberCallingPresenterImpl instance,
      TwilioVoipClient twilioVoipClient) {
    instance.twilioVoipClient = twilioVoipClient;
  }

  public static void injectErrorHandler(UberCallingPresenterImpl instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
