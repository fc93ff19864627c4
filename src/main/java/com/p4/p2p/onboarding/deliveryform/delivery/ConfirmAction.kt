/*
 * Runs on each successful delivery response: records the delivery confirmation screen in
 * analytics, then passes the returned account to the repository's onboarding-data persistor.
 */
package com.p4.p2p.onboarding.deliveryform.delivery

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.api.onboarding.checkpoints.Account
import rx.functions.Action1

internal class ConfirmAction(val repository: DeliveryFormRepositoryImpl): Action1<Account> {
    override fun call(request: Account) {
        repository.analytics.trackScreen(AnalyticsTracker.Screen.DELIVERY_CONFIRMATION)
        repository.onboardingDataPersistor.applyOnboardingData(request)
    }
}
