/*
 * Runs on each polled ride status: saves its checkpoint, then stores its available delivery
 * methods as a set in onboarding persistence.
 */
package com.p4.p2p.onboarding.injection

import com.p4.p2p.api.onboarding.uber.requests.UberRideStatus
import rx.functions.Action1

class UberLatestSuccessAction(private val manager: UberOnboardingManager) : Action1<UberRideStatus> {
    override fun call(status: UberRideStatus) {
        // A null checkpoint returns early, so the delivery methods are skipped too.
        manager.checkpointState.saveResponse(status.checkpoint ?: return)
        val availableMethods = status.availableMethods?.toSet() ?: return
        manager.onboardingPersistence.availableDeliveryMethods = availableMethods
    }
}
