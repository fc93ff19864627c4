/*
 * Calls the presenter may make on the screen: two loading toggles and four text setters, added to
 * BaseView and MessageSink.
 */
package com.p4.p2p.onboarding.uber.ubercoming.cancellinginformation.mvp

import com.p4.p2p.presenter.BaseView
import com.p4.p2p.presenter.MessageSink

interface ConfirmationUiView : BaseView, MessageSink {

    fun showLoading()
    fun hideLoading()

    fun setInfoText(text: String)
    fun setHeadlineText(text: String)
    fun setMainButtonText(text: String)
    fun setDismissButtonText(text: String)
}
