/*
 * Builds a PrepaidServicesResponseHandler for Dagger. Each get() call creates a new handler and
 * has PrepaidServicesMembersInjector write a ConfigurationManager into its configuration field and
 * a PrepaidActivityMapper into prepaidServicesActivityMapper. Both values are fetched from the
 * providers only at get() time, one of each per call, ConfigurationManager first.
 */
package com.p4.p2p.selfcare.prepaidservices;

import javax.inject.Provider;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.selfcare.prepaidserviceshistory.mapping.PrepaidActivityMapper;

import dagger.internal.Factory;

public final class PrepaidServicesFactory
  implements Factory<PrepaidServicesResponseHandler> {
  private final Provider<ConfigurationManager> clientProvider;

  private final Provider<PrepaidActivityMapper> historyModelProvider;

  public PrepaidServicesFactory(
    Provider<ConfigurationManager> clientProvider,
    Provider<PrepaidActivityMapper> historyModelProvider) {
    this.clientProvider = clientProvider;
    this.historyModelProvider = historyModelProvider;
  }

  public static PrepaidServicesFactory create(
    Provider<ConfigurationManager> clientProvider,
    Provider<PrepaidActivityMapper> historyModelProvider) {
    return new PrepaidServicesFactory(clientProvider, historyModelProvider);
  }

  /**
   * The handler is returned only after both fields have been assigned.
   */
  @Override
  public PrepaidServicesResponseHandler get() {
    PrepaidServicesResponseHandler instance = new PrepaidServicesResponseHandler();
    PrepaidServicesMembersInjector.injectClient(instance, clientProvider.get());
    PrepaidServicesMembersInjector.injectHistoryModel(instance, historyModelProvider.get());
    return instance;
  }
}
