/*
 * Builds a PaymentItemMapper for Dagger. The factory keeps one provider for a ConfigurationManager
 * and one for a DateFormatter. Each get() call creates a new mapper, pulls one value from each
 * provider and passes it to PaymentHistoryMembersInjector, which writes it into the mapper's
 * fields. The providers are queried only inside get(), never at construction.
 */
package com.p4.p2p.selfcare.paymenthistory.injection;

import javax.inject.Provider;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.internal.Factory;

public final class PaymentHistoryFactory implements Factory<PaymentItemMapper> {
  private final Provider<ConfigurationManager> clientProvider;
  private final Provider<DateFormatter> prefsProvider;

  public PaymentHistoryFactory(
    Provider<ConfigurationManager> clientProvider,
    Provider<DateFormatter> prefsProvider
  ) {
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
  }

  public static PaymentHistoryFactory create(
    Provider<ConfigurationManager> clientProvider,
    Provider<DateFormatter> prefsProvider
  ) {
    return new PaymentHistoryFactory(clientProvider, prefsProvider);
  }

  /**
   * The providers are queried in a fixed order, ConfigurationManager first. A caller receives the
   * mapper only after both fields are assigned.
   */
  @Override
  public PaymentItemMapper get() {
    PaymentItemMapper instance = new PaymentItemMapper();
    PaymentHistoryMembersInjector.injectClient(instance, clientProvider.get());
    PaymentHistoryMembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }
}
