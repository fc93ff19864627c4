/*
 * RxJava Action1 that hands each emitted Account to the repository's
 * onboardingDataPersistor.applyOnboardingData as a side effect.
 */
package com.p4.p2p.onboarding.mnp.mnpapplicationconfirmation.data

import com.p4.p2p.api.onboarding.checkpoints.Account

internal class CheckpointSaverSubscriber constructor(private val provider: ApplicationConfirmationRepository) :
        rx.functions.Action1<Account> {

    override fun call(account: Account) {
        provider.onboardingDataPersistor.applyOnboardingData(account)
    }
}
