/*
 * Static setters that PrepaidServicesFactory.get() uses to fill a PrepaidServicesResponseHandler.
 * injectClient stores a ConfigurationManager in the configuration field, and injectHistoryModel
 * stores a PrepaidActivityMapper in prepaidServicesActivityMapper. Each is a plain field
 * assignment with no check, so whatever the provider returned, null included, is stored as it is.
 */
package com.p4.p2p.selfcare.prepaidservices;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityMapper;

import dagger.MembersInjector;

public final class PrepaidServicesMembersInjector
  implements MembersInjector<PrepaidServicesResponseHandler> {
  @Override
  public void injectMembers(PrepaidServicesResponseHandler instance) { }

  public static void injectClient(PrepaidServicesResponseHandler instance,
    ConfigurationManager client) {
    instance.configuration = client;
  }

  public static void injectHistoryModel(PrepaidServicesResponseHandler instance,
    PrepaidActivityMapper historyModel) {
    instance.prepaidServicesActivityMapper = historyModel;
  }
}
