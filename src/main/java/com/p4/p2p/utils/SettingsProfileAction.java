package com.p4.p2p.utils;

/**
 * Despite its name, this only sets PermissionChecker.activity from the given fragment value.
 */
public final class SettingsProfileAction {
  public static void injectFragment(PermissionChecker instance, androidx.fragment.app.FragmentActivity fragment) {
    instance.activity = fragment;
  }
}
