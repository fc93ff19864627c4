/*
 * Builds a new AccountCancelPresenterImpl with its no-argument constructor on each call.
 */
package com.p4.p2p.account.cancel.di;

public final class CancelPresenterFactory {
  public static AccountCancelPresenterImpl newInstance() {
    return new AccountCancelPresenterImpl();
  }
}
