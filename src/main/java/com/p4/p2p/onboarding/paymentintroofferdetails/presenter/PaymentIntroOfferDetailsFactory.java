/*
 * Dagger factory whose get() delegates to the static create(), which returns a new
 * PaymentIntroOfferDetailsPresenterImpl with none of its fields set.
 */
package com.p4.p2p.onboarding.paymentintroofferdetails.presenter;

import dagger.internal.Factory;

public final class PaymentIntroOfferDetailsFactory implements Factory<PaymentIntroOfferDetailsPresenterImpl> {
  @Override
  public PaymentIntroOfferDetailsPresenterImpl get() {
    return create();
  }

  public static PaymentIntroOfferDetailsPresenterImpl create() {
    return new PaymentIntroOfferDetailsPresenterImpl();
  }
}
