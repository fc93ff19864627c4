/*
 * Stores the number reservation from a lock result and turns the account checkpoint into a
 * navigation action from CheckpointMapper.
 */
package com.p4.p2p.utils

import com.p4.p2p.api.onboarding.msisdn.MsisdnLockResult
import com.p4.p2p.navigation.CheckpointMapper
import com.p4.p2p.navigation2.NavigationRequest
import com.p4.p2p.utils.prefs.UserDataPrefs

open class MsisdnLockMapper {

    lateinit var onboardingPersistence: UserDataPrefs
    lateinit var checkpointMapper: CheckpointMapper

    open fun mapMsisdnLockResponse(msisdnLockResponse: MsisdnLockResult): ((NavigationRequest) -> Unit)? {
        // Prefixes are overwritten on every call and become an empty set when there is no
        // reservation.
        onboardingPersistence.prefixes = (msisdnLockResponse.reservation?.prefixes ?: emptyList()).toSet()

        // Without a reservation or its msisdn, the method returns null and leaves the other stored
        // values untouched. Missing checkpoint fields reach the mapper as empty strings.
        return msisdnLockResponse.reservation?.let { reservationResponse ->
            reservationResponse.msisdn?.let { initialRandomMsisdn ->
                onboardingPersistence.initialRandomNumber = initialRandomMsisdn
                onboardingPersistence.initialRandomNumberReservationPeriod = reservationResponse.reservationPeriod
                onboardingPersistence.orderedNumber = ""

                val next = msisdnLockResponse.account?.checkpoint?.next ?: ""
                val track = msisdnLockResponse.account?.checkpoint?.track ?: ""

                return checkpointMapper.getCheckpointAction(next, track)
            }
        }
    }
}
