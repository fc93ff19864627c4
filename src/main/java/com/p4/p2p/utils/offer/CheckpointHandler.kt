/*
 * Records delivery choices when checkpoints are reached and later rewrites navigation actions from
 * those records. wrapCheckpoint sets shouldOpenProcessingInSelfcareActivity to false on every
 * call. When the checkpoint maps to RouteRegistry.deliverySelect, it also stores the delivery
 * method and status in OnboardingPrefs. interceptAction depends on the strings wrapCheckpoint
 * stored earlier and uses them to swap the deliverySelect action for a ride-status or
 * data-transfer action. checkpointPersistence and checkpointMapper must be assigned before either
 * method is called.
 */
package com.p4.p2p.utils.offer

import com.p4.p2p.api.onboarding.ride.Delivery
import com.p4.p2p.api.onboarding.ride.DeliveryType
import com.p4.p2p.api.onboarding.uber.requests.RideStatus
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.navigation2.RouteRegistry
import com.p4.p2p.navigation2.SubscriptionNavigationActions
import com.p4.p2p.utils.prefs.OnboardingPrefs
import rx.Observable
import timber.log.Timber

open class CheckpointHandler {
    lateinit var checkpointPersistence: OnboardingPrefs

    lateinit var checkpointMapper: CheckpointMapper

    /**
     * Generic over the result, so any checkpoint response can pass through; a null delivery stores
     * empty strings for both the method and the status.
     */
    open fun <T> wrapCheckpoint(result: T, delivery: Delivery?, checkpoint: String, track: String): Observable<T> {
        checkpointPersistence.shouldOpenProcessingInSelfcareActivity = false
        // Remember the delivery choice when the checkpoint has no screen of its own
        if (checkpointMapper.getCheckpointAction(checkpoint, track) == RouteRegistry.deliverySelect) {
            checkpointPersistence.selectedDeliveryMethod = delivery?.selectedMethod ?: ""
            checkpointPersistence.selectedDeliveryMethodStatus = delivery?.status ?: ""
        }
        // The result is emitted unchanged; only the stored preferences differ.
        return Observable.just(result)
    }

    open fun interceptAction(generalAction: (NavigationRequest) -> Unit): (NavigationRequest) -> Unit {
        var action = generalAction
        // An unmapped checkpoint is routed by the stored delivery method and its status
        if (action == RouteRegistry.deliverySelect) {
            val deliveryMethod = checkpointPersistence.selectedDeliveryMethod
            var deliveryType: DeliveryType? = null
            // An unknown method code is logged and leaves the unmapped action in place.
            try {
                deliveryType = DeliveryType.fromValue(deliveryMethod)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }

            if (deliveryType != null) {
                when (deliveryType) {
                    DeliveryType.ECOXPRESS -> {
                        // The stored status string picks the screen; for example, ACCEPTED,
                        // ARRIVING and IN_PROGRESS all lead to uberComingAction.
                        val rideStatus = RideStatus.findByStatus(checkpointPersistence.selectedDeliveryMethodStatus)
                        when (rideStatus) {
                            RideStatus.PROCESSING -> action = NavigationActions.uberProcessingAction
                            RideStatus.ACCEPTED, RideStatus.ARRIVING, RideStatus.IN_PROGRESS -> action = NavigationActions.uberComingAction
                            RideStatus.CANCELLED, RideStatus.FAILED -> action = NavigationActions.uberOrderAction
                            RideStatus.NO_DRIVERS_AVAILABLE -> return NavigationActions.uberProcessingAction
                            // A completed ride goes to uberIntroAction; statuses not listed here
                            // keep the deliverySelect action.
                            RideStatus.COMPLETED -> action = NavigationActions.uberIntroAction
                            else -> {}
                        }
                    }
                    // Courier delivery goes to the data-transfer action whatever status was
                    // stored.
                    DeliveryType.COURIER -> action = SubscriptionNavigationActions.dataTransferAction
                    else -> {}
                }
            }
        }
        // Any action other than deliverySelect comes back unchanged.
        return action
    }
}
