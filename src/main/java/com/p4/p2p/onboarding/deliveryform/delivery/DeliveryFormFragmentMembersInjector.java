/*
 * Static setters that write the four form-specific dependencies straight into
 * DeliveryFormPresenterImpl fields, used by DeliveryFormFragmentFactory after the base presenter
 * fields are set.
 */
package com.p4.p2p.onboarding.deliveryform.delivery;

import com.p4.p2p.navigation.CheckpointMapper;
import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.prefs.UserDataPrefs;

import dagger.MembersInjector;

public final class DeliveryFormFragmentMembersInjector implements MembersInjector<DeliveryFormPresenterImpl> {
  /**
   * Does nothing, so passing a presenter here leaves all its fields as they were; only the static
   * setters assign values.
   */
  @Override
  public void injectMembers(DeliveryFormPresenterImpl instance) {
  }

  /**
   * Direct field writes, so the target fields must stay accessible from this package.
   */
  public static void setDeliveryCache(DeliveryFormPresenterImpl instance,
      CheckpointMapper deliveryCache) {
    instance.checkpointMapper = deliveryCache;
  }

  public static void setNavigator(DeliveryFormPresenterImpl instance,
      DeliveryFormRepository navigator) {
    instance.deliveryFormRepository = navigator;
  }

  public static void setResourceProvider(DeliveryFormPresenterImpl instance,
      UserDataPrefs resourceProvider) {
    instance.onboardingPersistence = resourceProvider;
  }

  public static void setErrorHandler(DeliveryFormPresenterImpl instance, ErrorHandler errorHandler) {
    instance.responseErrorHandler = errorHandler;
  }
}
