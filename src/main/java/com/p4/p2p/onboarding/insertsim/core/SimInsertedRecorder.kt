/*
 * Runs as doOnNext on the SIM-inserted request, once for each emitted Account and before
 * subscribers receive it. It tracks the insert-SIM success event and applies the account's
 * onboarding data through the repository's injected fields, which must be set before the request
 * emits.
 */
package com.p4.p2p.onboarding.insertsim.core

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

class SimInsertedRecorder(private val repository: InsertSimRepositoryImpl) : Action1<Account> {
    override fun call(account: Account) {
        repository.analytics.trackSuccess(AnalyticsTracker.SuccessEvent.INSERT_SIM)
        repository.onboardingDataPersistor.applyOnboardingData(account)
    }
}
