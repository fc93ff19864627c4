/*
 * Sets the permissionChecker field of NoCameraPermissionPresenterImpl through the static
 * injectUser, which NoCameraPermissionPresenter_Factory calls after construction. injectMembers
 * leaves the instance unchanged.
 */
package com.p4.p2p.onboarding.nocamerapermission.contract;

import com.p4.p2p.utils.PermissionChecker;

public final class NoCameraPermissionMembersInjector implements dagger.MembersInjector<NoCameraPermissionPresenterImpl> {
  @Override
  public void injectMembers(NoCameraPermissionPresenterImpl instance) {
  }

  public static void injectUser(NoCameraPermissionPresenterImpl instance, PermissionChecker user) {
    instance.permissionChecker = user;
  }

}
