/*
 * get() and createPresenter both return a new PaymentPresenterImpl per call, with no dependencies
 * set.
 */
package com.p4.p2p.onboarding.payment.checkout;

public final class PaymentPresenterFactory implements dagger.internal.Factory<PaymentPresenterImpl> {
  public static PaymentPresenterImpl createPresenter() {
    return new PaymentPresenterImpl();
  }

  @Override
  public PaymentPresenterImpl get() {
    return createPresenter();
  }
}
