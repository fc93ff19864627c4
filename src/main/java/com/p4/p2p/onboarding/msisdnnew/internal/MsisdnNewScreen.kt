package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.presenter.ChatTitleView

interface MsisdnNewScreen : ChatTitleView<MsisdnNewView> {

    fun subscribeNumberChooser()

    fun hasPendingRequest(): Boolean

    fun resumePendingRequest()

    fun cancelPendingActions()

    /**
     * The presenter keeps this flag and turns the chooser to the drawn number animated while it is set.
     */
    fun requestRandomNumber(isFirstAttempt: Boolean)

    fun orderNumber(number: String)

    fun openOfferActions()

    fun subscribeNumberInput()

    fun onContinue(alternative: Boolean)
}
