/*
 * Screen contract for the prepaid intro: three text setters and loading toggles, plus error and
 * message sinks.
 */
package com.p4.p2p.onboarding.mnp.currentprepaidintro.contract

import com.p4.p2p.presenter.ErrorView
import com.p4.p2p.presenter.MessageSink

interface PrepaidIntroView : ErrorView, MessageSink {

    fun setHeadlineText(text: String)

    fun setInfoText(text: String)

    fun setMainButtonText(text: String)

    fun showLoading()

    fun hideLoading()

}
