/*
 * Contract for the prepaid intro screen: closing it and submitting a porting request.
 */
package com.p4.p2p.onboarding.mnp.currentprepaidintro.contract

import com.p4.p2p.presenter.PresenterContract

interface PrepaidIntroPresenter : PresenterContract<PrepaidIntroView> {
    fun dismiss()

    fun submitPortingRequest()
}
