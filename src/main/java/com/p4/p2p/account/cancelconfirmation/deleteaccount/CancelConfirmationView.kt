/*
 * Screen contract for the deletion confirmation: text setters, a loading toggle, onSubmitSucceeded
 * for a finished deletion, plus MessageSink.
 */
package com.p4.p2p.account.cancelconfirmation.deleteaccount

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface CancelConfirmationView : BaseView, MessageSink {

    fun setHeadlineText(text: String)

    fun setInfoText(text: String)

    fun setConfirmButtonText(text: String)

    fun setDeleteButtonText(text: String)

    fun setSuccessHeadline(text: String)

    fun onSubmitSucceeded()

    fun showLoading()

    fun hideLoading()
}
