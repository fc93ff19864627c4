/*
 * Builds AccountPasswordPresenterImpl through its no-argument constructor. get and create both
 * return a fresh instance with no fields injected.
 */
package com.p4.p2p.account.password.screen;

import dagger.internal.Factory;

public final class AccountPasswordPresenter_Factory implements Factory<AccountPasswordPresenterImpl> {

  @Override
  public AccountPasswordPresenterImpl get() {
    return create();
  }

  public static AccountPasswordPresenterImpl create() {
    return new AccountPasswordPresenterImpl();
  }

}
