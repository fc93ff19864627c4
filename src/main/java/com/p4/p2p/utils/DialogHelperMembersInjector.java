/*
 * Writes the GoogleApiAvailability and the FragmentActivity into a PlayServicesChecker's fields,
 * and DialogHelperFactory.get calls both after creating the checker.
 */
package com.p4.p2p.utils;

public final class DialogHelperMembersInjector {
  public static void injectAvailability(PlayServicesChecker instance,
      com.google.android.gms.common.GoogleApiAvailability googleApiAvailability) {
    instance.googleApiAvailability = googleApiAvailability;
  }

  public static void injectActivity(PlayServicesChecker instance, androidx.fragment.app.FragmentActivity activity) {
    instance.activity = activity;
  }
}
