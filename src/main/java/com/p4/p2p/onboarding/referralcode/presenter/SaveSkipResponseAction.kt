package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class SaveSkipResponseAction(
    private val repository: ReferralCodeRepositoryImpl
) : Action1<Account> {

    /**
     * Runs before replay caches the response, so the data is applied even with no subscriber.
     */
    override fun call(t: Account) {
        repository.onboardingDataPersistor.applyOnboardingData(t)
    }
}
