package com.p4.p2p.utils;

/**
 * Each method overwrites one PlayServicesChecker field; a null argument is stored as given.
 */
public final class DialogHelperMembersInjector implements e.b_2<PlayServicesChecker> {
  public static void injectAvailability(PlayServicesChecker instance,
      com.google.android.gms.common.e_2 googleApiAvailability) {
    instance.googleApiAvailability = googleApiAvailability;
  }

  public static void injectActivity(PlayServicesChecker instance, androidx.fragment.app.k_2 activity) {
    instance.activity = activity;
  }
}
