/*
 * Creates a new InvoiceViaMailPresenterImpl with its no-argument constructor and leaves its
 * dependency fields for ConsentPresenterInjector to set.
 */
package com.p4.p2p.account.advancedsettings.invoiceviamail.di;

import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenterImpl;

public final class ConsentPresenterFactory {
  public static InvoiceViaMailPresenterImpl newInstance() {
    return new InvoiceViaMailPresenterImpl();
  }
}
