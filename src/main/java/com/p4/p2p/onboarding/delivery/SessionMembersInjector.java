/*
 * Static setters that write a DeliveryRepository and an ErrorHandler into a DeliveryPresenter's
 * non-private fields. The type parameter V only carries DeliveryPresenter's view bound through, so
 * one set of setters serves any DeliveryView subtype.
 */
package com.p4.p2p.onboarding.delivery;

import com.p4.p2p.utils.ErrorHandler;

public final class SessionMembersInjector<V extends DeliveryView> implements dagger.MembersInjector<DeliveryPresenter<V>> {
  @Override
  public void injectMembers(DeliveryPresenter<V> instance) {
  }

  public static <V extends DeliveryView> void setDeliveryRepository(DeliveryPresenter<V> instance,
      DeliveryRepository deliveryRepository) {
    instance.deliveryRepository = deliveryRepository;
  }

  public static <V extends DeliveryView> void setResponseErrorHandler(DeliveryPresenter<V> instance,
      ErrorHandler responseErrorHandler) {
    instance.responseErrorHandler = responseErrorHandler;
  }
}
