/*
 * Dagger factory whose single shared instance returns a new CardTypeDetector on every get() call.
 */
package com.p4.p2p.onboarding.payment.card;

public final class PaymentViewModelFactory implements dagger.internal.Factory<CardTypeDetector> {
  private static final PaymentViewModelFactory instance = new PaymentViewModelFactory();

  public static PaymentViewModelFactory getInstance() {
    return instance;
  }

  @Override
  public CardTypeDetector get() {
    return new CardTypeDetector();
  }
}
