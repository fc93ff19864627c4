/*
 * Dagger factory whose get() and static create() each return a new PaymentIntroPresenterImpl
 * without setting any of its fields.
 */
package com.p4.p2p.onboarding.paymentintro.injection;

import dagger.internal.Factory;

public final class PaymentIntroPresenterFactory implements Factory<PaymentIntroPresenterImpl> {
  @Override
  public PaymentIntroPresenterImpl get() {
    return create();
  }

  public static PaymentIntroPresenterImpl create() {
    return new PaymentIntroPresenterImpl();
  }
}
