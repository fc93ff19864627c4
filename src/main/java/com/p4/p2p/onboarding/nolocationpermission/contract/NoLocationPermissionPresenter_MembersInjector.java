/*
 * Supplies the two static setters that NoLocationPermissionPresenter_Factory.get calls after the
 * base presenter fields are set. Each setter stores its argument as given. injectMembers leaves
 * the instance unchanged.
 */
package com.p4.p2p.onboarding.nolocationpermission.contract;

import com.p4.p2p.utils.OnboardingStateHandler;
import com.p4.p2p.utils.PermissionChecker;

public final class NoLocationPermissionPresenter_MembersInjector implements dagger.MembersInjector<NoLocationPermissionPresenterImpl> {
  @Override
  public void injectMembers(NoLocationPermissionPresenterImpl instance) {
  }

  public static void injectUser(NoLocationPermissionPresenterImpl instance,
                                PermissionChecker user) {
    instance.permissionChecker = user;
  }

  public static void injectHelper(NoLocationPermissionPresenterImpl instance,
                                  OnboardingStateHandler helper) {
    // The helper argument, an OnboardingStateHandler, is kept in the field named checkpointState.
    instance.checkpointState = helper;
  }

}
