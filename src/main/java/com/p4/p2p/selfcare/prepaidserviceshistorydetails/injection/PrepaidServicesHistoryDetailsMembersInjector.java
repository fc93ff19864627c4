/*
 * Static setters, used by PrepaidServicesHistoryDetailsFactory.get(), that each assign one
 * dependency directly to a field of PrepaidDetailsPresenterImpl. Those fields must therefore be
 * reachable from this package, and each setter stores its argument as given, null included.
 */
package com.p4.p2p.selfcare.prepaidserviceshistorydetails.injection;

import com.p4.p2p.selfcare.prepaidservices.flow.PrepaidServicesState;
import com.p4.p2p.selfcare.prepaidserviceshistory.injection.PrepaidActivityLookup;
import com.p4.p2p.utils.DateFormatter;

public final class PrepaidServicesHistoryDetailsMembersInjector
    implements dagger.MembersInjector<PrepaidDetailsPresenterImpl> {

  @Override
  public void injectMembers(PrepaidDetailsPresenterImpl instance) {
  }

  public static void injectState(
      PrepaidDetailsPresenterImpl instance,
      PrepaidActivityLookup historyState
  ) {
    instance.prepaidServicesHistoryState = historyState;
  }

  /**
   * The parameter named repository is a PrepaidServicesState and is stored in the
   * prepaidServicesState field.
   */
  public static void injectRepository(
      PrepaidDetailsPresenterImpl presenter,
      PrepaidServicesState repository
  ) {
    presenter.prepaidServicesState = repository;
  }

  public static void injectUserPreferences(
      PrepaidDetailsPresenterImpl presenter,
      DateFormatter dateFormatter
  ) {
    presenter.dateFormatter = dateFormatter;
  }
}
