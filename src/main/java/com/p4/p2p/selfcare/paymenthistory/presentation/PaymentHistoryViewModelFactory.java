/*
 * Dagger factory for PaymentHistoryState. Callers reuse one shared factory instance, but its get()
 * builds a new state object on every call, so each call gives a separate state.
 */
package com.p4.p2p.selfcare.paymenthistory.presentation;

import dagger.internal.Factory;

public final class PaymentHistoryViewModelFactory implements Factory<PaymentHistoryState> {
  private static final PaymentHistoryViewModelFactory INSTANCE = new PaymentHistoryViewModelFactory();

  public static PaymentHistoryViewModelFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public PaymentHistoryState get() {
    return new PaymentHistoryState();
  }
}
