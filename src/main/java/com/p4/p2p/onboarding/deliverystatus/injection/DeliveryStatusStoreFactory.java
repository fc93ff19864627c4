/*
 * Creates a bare DeliveryStatusPresenter with its no-argument constructor; no fields are set here,
 * and get() and newInstance() each return a new object on every call.
 */
package com.p4.p2p.onboarding.deliverystatus.injection;

import dagger.internal.Factory;

public final class DeliveryStatusStoreFactory implements Factory<DeliveryStatusPresenter> {
  @Override
  public DeliveryStatusPresenter get() {
    return newInstance();
  }

  public static DeliveryStatusPresenter newInstance() {
    return new DeliveryStatusPresenter();
  }
}
