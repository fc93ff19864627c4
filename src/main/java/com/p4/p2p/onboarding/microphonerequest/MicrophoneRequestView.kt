/*
 * Text setters that the microphone presenter calls once when the view is created; in the fragment
 * the button setters also attach the click listeners.
 */
package com.p4.p2p.onboarding.microphonerequest

import com.p4.p2p.presenter.BaseView

interface MicrophoneRequestView : BaseView {
    fun setMainButtonText(text:String)
    fun setInfoText(text:String)
    fun setHeadlineText(text:String)
    fun setTextButtonText(text:String)
}
