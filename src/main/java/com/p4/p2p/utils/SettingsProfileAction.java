package com.p4.p2p.utils;

/**
 * Despite its name, this only sets LocationController.activity from the given fragment value.
 */
public final class SettingsProfileAction implements dagger.MembersInjector<LocationController> {
  public static void injectFragment(LocationController instance, androidx.fragment.app.k_2 fragment) {
    instance.activity = fragment;
  }
}
