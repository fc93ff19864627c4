/*
 * Passes an InvoiceViaMailPresenterImpl to
 * PresenterModule.provideAdvancedSettingsInvoiceViaMailPresenter and returns that same reference
 * cast to InvoiceViaMailPresenter; whatever the module call returns is discarded, and a null
 * argument throws NullPointerException.
 */
package com.app.di.providers;

import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenter;
import com.p4.p2p.account.advancedsettings.consent.di.two.InvoiceViaMailPresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViaMailFactory {
  public static InvoiceViaMailPresenter invoiceViaMail(PresenterModule instance,
      InvoiceViaMailPresenterImpl invoiceViaMail) {
    instance.provideAdvancedSettingsInvoiceViaMailPresenter(invoiceViaMail);
    return (InvoiceViaMailPresenter) Preconditions.checkNotNull(invoiceViaMail, "Cannot return null from a non-@Nullable @Provides method");
  }
}
