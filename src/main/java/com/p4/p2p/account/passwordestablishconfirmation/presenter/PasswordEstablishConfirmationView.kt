/*
 * Screen operations the confirmation presenter calls: text setters, loading toggles, a success
 * hook and the email the reset is sent for.
 */
package com.p4.p2p.account.passwordestablishconfirmation.presenter

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface PasswordEstablishConfirmationView : BaseView, MessageSink {
    val email: String
    fun showLoading()
    fun hideLoading()
    fun setHeadline(headline: String)
    fun setInfoText(info: String)
    fun setMainButtonText(text: String)
    fun setSecondaryButtonText(text: String)
    fun setSuccessMessage(text: String)
    fun onSubmitSucceeded()
}
