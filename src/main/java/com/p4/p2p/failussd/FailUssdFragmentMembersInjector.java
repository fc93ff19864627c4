/*
 * Hands a PermissionResultHolder to a FailUssdFragment by writing it straight into the fragment's
 * requestPermissionResultHolder field.
 */
package com.p4.p2p.failussd;

import com.p4.p2p.utils.PermissionResultHolder;

public final class FailUssdFragmentMembersInjector {
  public static void injectPermissionResultHolder(FailUssdFragment fragment, PermissionResultHolder permissionResultHolder) {
    fragment.requestPermissionResultHolder = permissionResultHolder;
  }
}
