/*
 * Static setters that write a DeliveryStatusRepository, a DeliveryResponseHandler, a
 * CheckpointMapper and an ErrorHandler into a DeliveryStatusPresenter's repository,
 * deliveryResponseHandler, checkpointMapper and responseErrorHandler fields.
 */
package com.p4.p2p.onboarding.deliverystatus.injection;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.onboarding.deliverystatus.DeliveryResponseHandler;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class DeliveryStatusStoreMembersInjector implements MembersInjector<DeliveryStatusPresenter> {
  /**
   * Empty, so it sets nothing; a presenter from DeliveryStatusStoreFactory keeps these fields
   * unset until the static setters are called.
   */
  @Override
  public void injectMembers(DeliveryStatusPresenter instance) {
  }

  public static void setNavigator(DeliveryStatusPresenter instance,
      DeliveryStatusRepository navigator) {
    instance.repository = navigator;
  }

  public static void setPresenter(DeliveryStatusPresenter instance,
      DeliveryResponseHandler presenter) {
    instance.deliveryResponseHandler = presenter;
  }

  public static void setDeliveryCache(DeliveryStatusPresenter instance,
      CheckpointMapper deliveryCache) {
    instance.checkpointMapper = deliveryCache;
  }

  public static void setErrorHandler(DeliveryStatusPresenter instance, ErrorHandler errorHandler) {
    instance.responseErrorHandler = errorHandler;
  }
}
