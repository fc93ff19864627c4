package com.p4.p2p.onboarding.uber.uberprocessing.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.onboarding.injection.UberOnboardingManager
import rx.functions.Action1

class RideAddressAction(private val manager: UberOnboardingManager) : Action1<Account> {
    override fun call(account: Account) {
        // The checkpoint of the ride request's answer is stored; an answer without one is ignored.
        manager.checkpointState.saveResponse(account.checkpoint ?: return)
    }
}
