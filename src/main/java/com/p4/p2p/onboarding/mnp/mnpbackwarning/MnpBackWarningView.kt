/*
 * Lists what the presenter calls on the back warning screen: setting its four texts and switching
 * the loading state. Messages come through MessageSink.
 */
package com.p4.p2p.onboarding.mnp.mnpbackwarning

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface MnpBackWarningView: BaseView, MessageSink {

    fun setHeadlineText(headlineText: String)

    fun setInfoText(text: String)

    fun setMainButtonText(text: String)

    fun setAlternativeButtonText(text: String)

    fun showLoading()

    fun hideLoading()
}
