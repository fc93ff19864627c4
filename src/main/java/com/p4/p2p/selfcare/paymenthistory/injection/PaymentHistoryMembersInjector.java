/*
 * Static setters that PaymentHistoryFactory.get() uses to write dependencies straight into
 * PaymentItemMapper's fields: a ConfigurationManager goes into folxConfiguration and a
 * DateFormatter into dateFormatter, with no checks on either value.
 */
package com.p4.p2p.selfcare.paymenthistory.injection;

import com.p4.p2p.config.ConfigurationManager;
import com.p4.p2p.utils.DateFormatter;

import dagger.MembersInjector;

public final class PaymentHistoryMembersInjector
  implements MembersInjector<PaymentItemMapper> {
  @Override
  public void injectMembers(PaymentItemMapper instance) { }

  public static void injectClient(PaymentItemMapper instance,
    ConfigurationManager client) {
    instance.folxConfiguration = client;
  }

  public static void injectPrefs(PaymentItemMapper instance,
    DateFormatter prefs) {
    instance.dateFormatter = prefs;
  }
}
