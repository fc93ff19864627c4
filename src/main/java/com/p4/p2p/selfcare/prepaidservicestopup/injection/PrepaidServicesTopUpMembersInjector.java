/*
 * Sets the four top-up-specific fields of TopUpPresenterImpl, one static method per field.
 * PrepaidServicesTopUpFactory calls these after the base presenter fields are set.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection;

import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState;
import com.p4.p2p.utils.ErrorHandler;

import dagger.MembersInjector;

public final class PrepaidServicesTopUpMembersInjector implements MembersInjector<TopUpPresenterImpl> {
  @Override
  public void injectMembers(TopUpPresenterImpl instance) {
    // Members are injected through the static inject methods below.
  }

  public static void injectPrepaidServices(TopUpPresenterImpl instance,
      PrepaidServicesState prepaidServices) {
    instance.prepaidServicesState = prepaidServices;
  }

  /**
   * Writes the given TopUpRepository straight into topUpRepository. Assigning directly means these
   * presenter fields cannot be private.
   */
  public static void injectPrepaidServicesCache(TopUpPresenterImpl instance,
      TopUpRepository prepaidServicesCache) {
    instance.topUpRepository = prepaidServicesCache;
  }

  public static void injectPrepaidServicesRepository(TopUpPresenterImpl instance,
      PrepaidServicesRepository prepaidServicesRepository) {
    instance.prepaidServicesRepository = prepaidServicesRepository;
  }

  public static void injectEventTracker(TopUpPresenterImpl instance,
      ErrorHandler eventTracker) {
    // The ErrorHandler is stored as responseErrorHandler. Null is accepted without a check.
    instance.responseErrorHandler = eventTracker;
  }
}
