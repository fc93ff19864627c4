package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.presenter.PresenterContract

/**
 * skipReferralCode sends a request first; navigateForward moves on without one.
 */
interface ReferralCodePresenter : PresenterContract<ReferralCodeView> {

    fun skipReferralCode()

    fun submitReferralCode(referralCode: String)

    fun navigateForward()

    fun navigateToCheckpoint()
}
