/*
 * Builds EmailConfirmationPresenterImpl through its no-argument constructor. Both get and create
 * return a new instance and inject no fields.
 */
package com.p4.p2p.account.email.confirm;

import dagger.internal.Factory;

public final class AccountEmailPresenter_Factory implements Factory<EmailConfirmationPresenterImpl> {

  @Override
  public EmailConfirmationPresenterImpl get() {
    return create();
  }

  public static EmailConfirmationPresenterImpl create() {
    return new EmailConfirmationPresenterImpl();
  }

}
