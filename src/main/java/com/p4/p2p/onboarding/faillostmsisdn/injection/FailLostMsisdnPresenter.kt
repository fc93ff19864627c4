/*
 * Declares the actions that the lost-number screen can ask of its presenter.
 */
package com.p4.p2p.onboarding.faillostmsisdn.injection

import com.p4.p2p.presenter.PresenterContract

interface FailLostMsisdnPresenter : PresenterContract<FailLostMsisdnView> {
    fun requestRandomMsisdn()

    fun onRetry()
}
