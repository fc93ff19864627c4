/*
 * Builds a new CancelConfirmationPresenterImpl with its no-argument constructor on each call.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount;

public final class ConfirmationPresenterFactory {
  public static CancelConfirmationPresenterImpl newInstance() {
    return new CancelConfirmationPresenterImpl();
  }
}
