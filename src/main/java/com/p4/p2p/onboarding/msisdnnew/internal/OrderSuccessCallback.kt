package com.p4.p2p.onboarding.msisdnnew.internal

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import l.b.b_2

internal class OrderSuccessCallback(private val repository: MsisdnRepositoryImpl) : b_2<Account> {

    override fun call(account: Account) {
        // Tracked before applying, so the step is recorded even if applyOnboardingData throws.
        repository.analytics.trackSuccess(AnalyticsTracker.OnboardingStep.MSISDN)
        repository.onboardingDataPersistor.applyOnboardingData(account)
    }
}
