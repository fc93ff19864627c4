/*
 * Acts as an Rx action that passes the account of each lock result to the repository's onboarding
 * data persistor.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.functions.Action1

internal class AccountPersister (
    private val repository: MsisdnRepositoryImpl
) : Action1<MsisdnLockResult> {

    override fun call(result: MsisdnLockResult) {
        repository.onboardingDataPersistor.applyOnboardingData(result.account)
    }
}
