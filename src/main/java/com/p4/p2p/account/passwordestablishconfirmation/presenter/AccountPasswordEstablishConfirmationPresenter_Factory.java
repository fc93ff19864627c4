/*
 * Builds PasswordEstablishConfirmationPresenterImpl with its no-argument constructor. Each call to
 * get or create returns a new instance whose repository and error handler are still unset.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter;

import dagger.internal.Factory;

public final class AccountPasswordEstablishConfirmationPresenter_Factory implements Factory<PasswordEstablishConfirmationPresenterImpl> {

  @Override
  public PasswordEstablishConfirmationPresenterImpl get() {
    return create();
  }

  public static PasswordEstablishConfirmationPresenterImpl create() {
    return new PasswordEstablishConfirmationPresenterImpl();
  }

}
