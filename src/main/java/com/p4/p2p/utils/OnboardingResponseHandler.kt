/*
 * Copies an onboarding Account response into UserDataPrefs and related state holders in one pass.
 * applyOnboardingData stores each present field and submits the email to the email state. It also
 * hands the checkpoint to the onboarding state and the delivery details to the ride persister. All
 * four lateinit collaborators must be set first.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.onboarding.checkpoints.Account
import com.p4.p2p.api.onboarding.uber.requests.RideStatus
import com.p4.p2p.onboarding.injection.UberRideInfo
import com.p4.p2p.onboarding.injection.UberRidePersister
import com.p4.p2p.utils.prefs.UserDataPrefs

class OnboardingResponseHandler {

    lateinit var onboardingPersistence: UserDataPrefs
    lateinit var checkpointState: OnboardingStateHandler
    lateinit var uberResponsePersistor: UberRidePersister
    lateinit var userEmailState: EmailStateHandler

    /**
     * Most absent fields leave the stored value unchanged. orderedNumber is always rewritten, and
     * the identity type and number become empty strings when the user exists but lacks them.
     */
    fun applyOnboardingData(data: Account) {
        data.referralCode.takeIf { it != null }?.let { onboardingPersistence.referralCode = it }

        // onboardingPersistence.orderedNumber prefers the transferred phone number,
        // then the ordered phone number, else empty
        onboardingPersistence.orderedNumber = data.msisdn?.transferred ?: (data.msisdn?.ordered ?: "")

        data.user?.let {
            // Only a non-null email reaches userEmailState; a null one leaves both it and the
            // stored email unchanged.
            it.email?.let {
                onboardingPersistence.email = it
                userEmailState.submitEmail(it)
            }
            it.firstName?.let { onboardingPersistence.firstName = it }
            it.lastName?.let { onboardingPersistence.lastName = it }
            onboardingPersistence.apply {
                identityType = it.identityNumber?.type ?: ""
                identityNumber = it.identityNumber?.value ?: ""
            }
        }

        data.subscriptionState?.let { onboardingPersistence.subscriptionState = it }

        data.checkpoint?.let { onboardingResponse ->
            checkpointState.saveResponse(onboardingResponse)
        }

        // The delivery methods and the ride info are each saved only when present. The ride info
        // is built only when a delivery status exists, and its status label is mapped through
        // RideStatus.findByStatus.
        data.delivery?.also { deliveryInfo ->
            deliveryInfo.availableMethods?.let { availableMethods ->
                onboardingPersistence.availableDeliveryMethods = availableMethods.toSet()
            }
            deliveryInfo.status?.let { deliveryStatus ->
                uberResponsePersistor.saveUberRideInfo(
                    UberRideInfo(
                        status = RideStatus.findByStatus(deliveryStatus),
                        driver = deliveryInfo.driver,
                        vehicle = deliveryInfo.vehicle,
                        eta = deliveryInfo.eta,
                        location = deliveryInfo.pickupLocation,
                        driverLocation = deliveryInfo.currentLocation))
            }
        }
    }
}
