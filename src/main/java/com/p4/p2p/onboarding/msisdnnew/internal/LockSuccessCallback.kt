/*
 * Persists each lock result's account through the repository's onboarding persistor; in msisdnLock
 * it sits upstream of replay(1), so it runs once per response.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.functions.Action1

internal class LockSuccessCallback(private val repository: MsisdnRepositoryImpl) : Action1<MsisdnLockResult> {

    override fun call(result: MsisdnLockResult) {
        repository.onboardingDataPersistor.applyOnboardingData(result.account)
    }
}
