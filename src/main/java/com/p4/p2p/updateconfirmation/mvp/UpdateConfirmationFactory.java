/*
 * Creates a new UpdateConfirmationPresenterImpl without setting any of its fields.
 */
package com.p4.p2p.updateconfirmation.mvp;

public final class UpdateConfirmationFactory {
  public static UpdateConfirmationPresenterImpl newInstance() {
    return new UpdateConfirmationPresenterImpl();
  }
}
