/*
 * Hands a PaymentCardPresenterImpl to PresenterModule.provideAccountPaymentCardPresenter and
 * returns the same reference as PaymentCardPresenter; the module result is discarded and a null
 * argument fails with NullPointerException.
 */
package com.app.di.providers;

import com.p4.p2p.account.paymentcard.factory.PaymentCardPresenter;
import com.p4.p2p.account.paymentcard.factory.PaymentCardPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentCardFactory {
  public static PaymentCardPresenter paymentCard(PresenterModule instance,
      PaymentCardPresenterImpl paymentCard) {
    instance.provideAccountPaymentCardPresenter(paymentCard);
    return (PaymentCardPresenter) Preconditions.checkNotNull(paymentCard, "Cannot return null from a non-@Nullable @Provides method");
  }
}
