/*
 * Screen contract the confirmation presenter drives: it sets five texts, toggles loading, shows
 * messages and is told of a successful submit.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface ConfirmationView : BaseView, MessageSink {
    fun hideLoading()

    /**
     * Called after any successful submit or cached account result.
     */
    fun onSubmitSucceeded()

    fun setButtonText(text: String)

    fun setDismissText(text: String)

    fun setHeadlineText(text: String)

    fun setInfoText(text: String)

    fun setSuccessText(text: String)

    fun showLoading()
}
