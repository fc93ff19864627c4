/*
 * Side effect for each loaded account: it is handed to the repository's onboarding data persistor
 * before it travels downstream.
 */
package com.p4.p2p.onboarding.uber.contactphone.screen

import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class AccountSaveAction(
        private val repository: OnboardingAccountRepository
) : Action1<Account> {

    override fun call(account: Account) {
        repository.onboardingDataPersistor.applyOnboardingData(account)
    }
}
