/*
 * Static setters that each assign one dependency directly into a field of
 * PrepaidServicesHistoryPresenterImpl. PrepaidServicesHistoryFactory.get() calls them after the
 * base presenter members are set. Because they assign directly, those fields must be visible from
 * this package, and each setter stores its argument as given, null included.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.injection;

import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityMapper;
import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesRepository;
import com.p4.p2p.utils.ErrorHandler;

public final class PrepaidServicesHistoryMembersInjector implements dagger.MembersInjector<PrepaidServicesHistoryPresenterImpl> {

  @Override
  public void injectMembers(PrepaidServicesHistoryPresenterImpl instance) {
  }

  public static void injectHistoryStore(
      PrepaidServicesHistoryPresenterImpl instance,
      PrepaidServicesRepository prepaidServicesRepository
  ) {
    instance.prepaidServicesRepository = prepaidServicesRepository;
  }

  /**
   * The lookup object is kept in the presenter's prepaidServicesHistoryState field.
   */
  public static void injectState(PrepaidServicesHistoryPresenterImpl instance,
                                 PrepaidActivityLookup historyState) {
    instance.prepaidServicesHistoryState = historyState;
  }

  public static void injectActivityMapper(
      PrepaidServicesHistoryPresenterImpl instance,
      PrepaidActivityMapper activityMapper
  ) {
    instance.prepaidServicesActivityMapper = activityMapper;
  }

  public static void injectSessionManager(
      PrepaidServicesHistoryPresenterImpl presenterImpl,
      ErrorHandler responseErrorHandler
  ) {
    presenterImpl.responseErrorHandler = responseErrorHandler;
  }
}
