/*
 * Writes a PermissionChecker into a FailUssdPresenterImpl's field after FailUssdFragmentFactory
 * has built the presenter.
 */
package com.p4.p2p.failussd.injection;

import com.p4.p2p.utils.PermissionChecker;

public final class FailUssdPropertyInjector {
  public static void injectPermissionChecker(FailUssdPresenterImpl presenter, PermissionChecker permissionChecker) {
    presenter.permissionChecker = permissionChecker;
  }
}
