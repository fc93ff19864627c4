/*
 * Screen calls the delete-confirmation presenter makes: text setters filled once from localized
 * strings, a loading indicator shown around the request, and a success callback that closes the
 * screen.
 */
package com.p4.p2p.account.paymentcarddeleteconfirmation.factory

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface DeleteConfirmationView : BaseView, MessageSink {


    fun setMainButtonText(text: String)

    fun showLoading()

    fun hideLoading()

    fun onSubmitSucceeded()

    fun setInfoText(text: String)

    fun setHeadlineText(text: String)

    fun setSuccessHeadline(text: String)

    fun setDeleteButtonText(text: String)
}
