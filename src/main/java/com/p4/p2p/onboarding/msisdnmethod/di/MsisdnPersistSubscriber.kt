/*
 * doOnNext action that hands each lock result's account to the repository's
 * onboardingDataPersistor before subscribers see it.
 */
package com.p4.p2p.onboarding.msisdnmethod.di

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import rx.functions.Action1

class MsisdnPersistSubscriber(private val repository: MsisdnMethodRepositoryImpl) : Action1<MsisdnLockResult>{

    override fun call(t: MsisdnLockResult) {
         repository.onboardingDataPersistor.applyOnboardingData(t.account)
    }
}
