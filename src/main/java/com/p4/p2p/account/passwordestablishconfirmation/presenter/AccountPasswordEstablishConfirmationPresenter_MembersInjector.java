/*
 * Sets the two dependencies of PasswordEstablishConfirmationPresenterImpl: a
 * PasswordResetRepository in repository and an ErrorHandler in responseErrorHandler. Each static
 * method writes one field directly. injectMembers sets neither, so a fully populated presenter
 * needs both static calls.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter;

import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class AccountPasswordEstablishConfirmationPresenter_MembersInjector implements MembersInjector<PasswordEstablishConfirmationPresenterImpl> {

  public static void injectRepository(PasswordEstablishConfirmationPresenterImpl instance,
      PasswordResetRepository myInstance) {
    instance.repository = myInstance;
  }

  public static void injectResponseErrorHandler(PasswordEstablishConfirmationPresenterImpl instance, ErrorHandler myInstance) {
    instance.responseErrorHandler = myInstance;
  }

  public void injectMembers(PasswordEstablishConfirmationPresenterImpl instance) {
    // Members are set through the static inject methods.
  }

}
