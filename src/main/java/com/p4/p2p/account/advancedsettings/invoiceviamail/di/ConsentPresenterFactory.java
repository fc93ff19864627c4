package com.p4.p2p.account.advancedsettings.invoiceviamail.di;

/**
 * Returns a bare presenter; state and accountRepository stay null until injected.
 */
public final class ConsentPresenterFactory implements dagger.internal.Factory<InvoiceViaMailPresenterImpl> {
  public static InvoiceViaMailPresenterImpl newInstance() {
    return new InvoiceViaMailPresenterImpl();
  }
}
