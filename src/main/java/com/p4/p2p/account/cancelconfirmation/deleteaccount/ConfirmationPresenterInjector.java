/*
 * Sets the CancelConfirmationRepository and ErrorHandler fields of a
 * CancelConfirmationPresenterImpl, each through its own static method. The repository parameter
 * has the interface type, so any implementation of it can be passed.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount;

import com.p4.p2p.utils.ErrorHandler;

public final class ConfirmationPresenterInjector implements dagger.MembersInjector<CancelConfirmationPresenterImpl> {
  @Override
  public void injectMembers(CancelConfirmationPresenterImpl instance) {
  }

  public static void injectRepository(
      CancelConfirmationPresenterImpl instance,
      CancelConfirmationRepository repository) {
    instance.repository = repository;
  }

  public static void injectResponseErrorHandler(
      CancelConfirmationPresenterImpl instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
