/*
 * Declares what the presenter can set on the lost-number screen: headline, info text, button text
 * and progress state.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface FailLostMsisdnView : BaseView, MessageSink {
    fun showHeadline(text: String)
    fun setButtonText(text: String)
    fun showProgress()
    fun hideProgress()
    fun showInfo(text: String)
}
