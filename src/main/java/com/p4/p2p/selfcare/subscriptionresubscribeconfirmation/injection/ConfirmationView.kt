/*
 * Screen contract: the properties carry the card and navigation inputs the presenter reads, and
 * the methods let it set texts, toggle loading and report success.
 */
package com.p4.p2p.selfcare.subscriptionresubscribeconfirmation.injection

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface ConfirmationView : BaseView, MessageSink {

    val isCardComplete: Boolean

    val cardNumber: String

    val cardProviderName: String

    val shouldRefreshAccount: Boolean

    val shouldPopBackstack: Boolean

    fun showLoading()

    fun hideLoading()

    fun setInfoText(text: String)

    fun setHeadlineText(text: String)

    fun setButtonText(text: String)

    fun setSuccessText(text: String)

    fun onSubmitSucceeded()
}
