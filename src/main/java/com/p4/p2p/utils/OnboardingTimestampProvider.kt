/*
 * Returns the stored delivery timestamp only when the saved transfer mode label maps to
 * PostpaidMode.DAY; any other mode gives null.
 */
package com.p4.p2p.utils

import com.p4.p2p.onboarding.mnp.currentpostpaidmode.PostpaidMode
import com.p4.p2p.utils.prefs.UserDataPrefs
import javax.inject.Inject

class OnboardingTimestampProvider {

    @Inject lateinit var onboardingPersistence: UserDataPrefs

    fun getDayModeTimestamp(): Long? = if (PostpaidMode.fromLabel(
            onboardingPersistence.mnpTransferMode) == PostpaidMode.DAY) {
        onboardingPersistence.mnpDeliveryDateTimestamp
    } else {
        null
    }
}
