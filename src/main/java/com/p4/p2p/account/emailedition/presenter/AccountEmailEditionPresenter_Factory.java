/*
 * Builds EmailEditionPresenter through its no-argument constructor. get and create both return a
 * new, uninjected instance.
 */
package com.p4.p2p.account.emailedition.presenter;

import dagger.internal.Factory;

public final class AccountEmailEditionPresenter_Factory implements Factory<EmailEditionPresenter> {

  @Override
  public EmailEditionPresenter get() {
    return create();
  }

  public static EmailEditionPresenter create() {
    return new EmailEditionPresenter();
  }

}
