/*
 * Presenter contract for the invoice-via-mail consent screen, typed to InvoiceViaMailView.
 */
package com.p4.p2p.account.advancedsettings.consent.di.two

import com.p4.p2p.account.advancedsettings.common.di.ConsentPresenter

interface InvoiceViaMailPresenter : ConsentPresenter<InvoiceViaMailView>
