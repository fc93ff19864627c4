/*
 * One shared factory whose get() builds a fresh SubscriptionState on every call, so callers never
 * share one through it.
 */
package com.p4.p2p.selfcare.subscription.presentation;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<SubscriptionState> {
  private static final ModelFactory INSTANCE = new ModelFactory();

  @Override
  public SubscriptionState get() {
    return new SubscriptionState();
  }

  public static ModelFactory getInstance() {
    return INSTANCE;
  }
}
