/*
 * Order success side effect: records the MSISDN success analytics event, then persists the
 * account; it sits upstream of replay(1), so it runs once per response.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class OrderSuccessCallback(private val repository: MsisdnRepositoryImpl) : Action1<Account> {

    override fun call(account: Account) {
        repository.analytics.trackSuccess(AnalyticsTracker.SuccessEvent.MSISDN)
        repository.onboardingDataPersistor.applyOnboardingData(account)
    }
}
