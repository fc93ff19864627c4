/*
 * Popup view contract with one setter for each visible text, plus the inherited error and message
 * channels.
 */
package com.p4.p2p.onboarding.mnptechnicalbreakpopup.contract

import com.p4.p2p.presenter.ErrorView
import com.p4.p2p.presenter.MessageSink

interface MnpTechnicalBreakPopupView : ErrorView, MessageSink {
    fun setHeadlineText(text: String)
    fun setInfoText(text: String)
    fun setMainButtonText(text: String)
    fun setAlternativeButtonText(text: String)
}
