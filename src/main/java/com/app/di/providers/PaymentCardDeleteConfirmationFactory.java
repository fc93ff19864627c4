/*
 * Passes a PaymentCardDeleteConfirmationPresenter to
 * PresenterModule.provideAccountPaymentCardDeleteConfirmationPresenter and returns that object
 * cast to DeleteConfirmationPresenterContract, the contract type callers see. Whatever the module
 * returns is ignored, and a null argument throws NullPointerException.
 */
package com.app.di.providers;

import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.DeleteConfirmationPresenterContract;
import com.p4.p2p.account.paymentcarddeleteconfirmation.factory.PaymentCardDeleteConfirmationPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCardDeleteConfirmationFactory {
  public static DeleteConfirmationPresenterContract paymentCardDeleteConfirmation(
      PresenterModule instance, PaymentCardDeleteConfirmationPresenter paymentCardDeleteConfirmation) {
    instance.provideAccountPaymentCardDeleteConfirmationPresenter(paymentCardDeleteConfirmation);
    return (DeleteConfirmationPresenterContract) Preconditions.checkNotNull(paymentCardDeleteConfirmation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
