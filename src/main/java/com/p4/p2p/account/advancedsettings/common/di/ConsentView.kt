/*
 * Contract that consent presenters drive; BaseConsentPresenter calls showSaved after sending an
 * update and passes the view to the error handler on failure.
 */
package com.p4.p2p.account.advancedsettings.common.di

import com.p4.p2p.presenter.MessageSink
import com.p4.p2p.presenter.TitledView

interface ConsentView : TitledView, MessageSink {

    fun showError(message: String)
    fun showConsentState(checked: Boolean)
    fun setTitle3(title: String)
    fun showSaved()
    fun showEmail(email: String)
    fun showPhone(phone: String)
}
