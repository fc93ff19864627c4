package com.p4.p2p.onboarding.referralcode.presenter

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class SaveSubmitResponseAction(
    private val repository: ReferralCodeRepositoryImpl
) : Action1<Account> {

    /**
     * Runs before replay caches the response, so the data is applied even when nobody is
     * subscribed.
     */
    override fun call(response: Account) {
        repository.onboardingDataPersistor.applyOnboardingData(response)
    }
}
