/*
 * Static setters that write the dateFormatter and filters fields of a
 * SubscriptionHistoryFilteringPresenterImpl; the presenter factory calls both right after
 * construction.
 */
package com.p4.p2p.selfcare.subscriptionhistoryfiltering.injection;

import com.p4.p2p.selfcare.factory.FilterHolder;
import com.p4.p2p.utils.DateFormatter;

import dagger.MembersInjector;

public final class SubscriptionHistoryFilteringPresenterImpl_MembersInjector implements MembersInjector<SubscriptionHistoryFilteringPresenterImpl> {
  /**
   * Does nothing; the fields are set only through the two static methods.
   */
  @Override
  public void injectMembers(SubscriptionHistoryFilteringPresenterImpl instance) {
  }

  public static void injectDateFormatter(SubscriptionHistoryFilteringPresenterImpl instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  public static void injectFilters(SubscriptionHistoryFilteringPresenterImpl instance,
      FilterHolder filters) {
    instance.filters = filters;
  }
}
