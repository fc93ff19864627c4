/*
 * Screen contract: the presenter reads topUpPossible, pushes texts, toggles loading and reports
 * success.
 */
package com.p4.p2p.selfcare.additionaldatatransfertopup.di

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface AdditionalDataTransferTopUpView : BaseView , MessageSink {
    fun topUpPossible(): Boolean

    fun showLoading()
    fun hideLoading()

    fun showMainButton(text: String)
    fun showInfo(info: String)
    fun showHeadline(headline: String)
    fun showSuccessText(successText: String)

    fun onSubmitSucceeded()
}
