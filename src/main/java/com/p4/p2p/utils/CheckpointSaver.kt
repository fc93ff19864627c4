package com.p4.p2p.utils

import com.p4.p2p.utils.prefs.OnboardingPrefs
import javax.inject.Inject

class CheckpointSaver {
    @Inject lateinit var checkpointPersistence: OnboardingPrefs

    fun resetCheckpoint() {
        // A reset is recorded by setting isPhoneRestarted to true.
        checkpointPersistence.isPhoneRestarted = true
    }

}
