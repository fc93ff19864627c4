/*
 * Screen operations the presenter calls: loading state, three texts, plus error and message
 * display.
 */
package com.p4.p2p.onboarding.mnp.modeintro.contract

import com.p4.p2p.presenter.ErrorView
import com.p4.p2p.presenter.MessageSink

interface ModeIntroView : ErrorView, MessageSink {
    fun showLoading()
    fun hideLoading()
    fun setHeadline(headline: String)
    fun setInfo(info: String)
    fun setButtonText(text: String)
}
