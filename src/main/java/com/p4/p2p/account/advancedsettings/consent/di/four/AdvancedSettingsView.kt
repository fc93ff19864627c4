/*
 * Contract that renderSettings fills: each row gets a localized title plus a subtitle saying
 * whether that permission is on or off.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four

import com.p4.p2p.presenter.TitledView

interface AdvancedSettingsView : TitledView {
    fun setDataProcessing(headline: String, title: String)
    fun setEmailInvoice(headline: String, title: String)
    fun setMarketing(headline: String, subtitle: String)
    fun setHeadline(text: String)
    fun setDeleteAccountButton(text: String)
}
