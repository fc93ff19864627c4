/*
 * View contract for the invoice-via-mail consent screen, adding nothing to ConsentView.
 */
package com.p4.p2p.account.advancedsettings.consent.di.two

import com.p4.p2p.account.advancedsettings.common.di.ConsentView

interface InvoiceViaMailView : ConsentView
