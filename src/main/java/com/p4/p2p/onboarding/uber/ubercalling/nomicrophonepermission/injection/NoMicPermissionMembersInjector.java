/*
 * Provides the single static setter NoMicPermissionFactory uses to put a PermissionChecker into
 * the presenter's permissionChecker field. injectMembers has an empty body and sets nothing.
 */
package com.p4.p2p.onboarding.uber.ubercalling.nomicrophonepermission.injection;

import com.p4.p2p.utils.PermissionChecker;

import dagger.MembersInjector;

public final class NoMicPermissionMembersInjector implements MembersInjector<NoMicPermissionPresenterImpl> {
  @Override
  public void injectMembers(NoMicPermissionPresenterImpl instance) {
  }

  public static void injectErrorHandler(NoMicPermissionPresenterImpl instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
