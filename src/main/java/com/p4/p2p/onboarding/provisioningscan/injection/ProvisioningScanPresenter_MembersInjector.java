/*
 * Lets the presenter factory set, through static methods, the three ProvisioningScanPresenter
 * fields specific to this screen; injectMembers writes nothing.
 */
package com.p4.p2p.onboarding.provisioningscan.injection;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.PermissionChecker;

public final class ProvisioningScanPresenter_MembersInjector implements dagger.MembersInjector<ProvisioningScanPresenter> {

  @Override
  public void injectMembers(ProvisioningScanPresenter instance) {
  }

  public static void injectLocationController(ProvisioningScanPresenter provisioningScanPresenter, PermissionChecker locationController) {
    // The PermissionChecker is stored in the presenter's permissionChecker field.
    provisioningScanPresenter.permissionChecker = locationController;
  }

  public static void injectCoordinator(ProvisioningScanPresenter provisioningScanPresenter, ProvisioningScanCoordinator provisioningScanCoordinator) {
    // The coordinator is kept in the presenter's provisioningScanRepository field.
    provisioningScanPresenter.provisioningScanRepository = provisioningScanCoordinator;
  }

  public static void injectErrorHandler(ProvisioningScanPresenter provisioningScanPresenter, ErrorHandler errorHandler) {
    // Stored as responseErrorHandler.
    provisioningScanPresenter.responseErrorHandler = errorHandler;
  }
}
