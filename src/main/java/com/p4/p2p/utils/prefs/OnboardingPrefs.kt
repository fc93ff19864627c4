/*
 * Keeps onboarding state in the key-value store: two strings about a delivery method, several
 * boolean flags and a checkpoint split over two string keys. Each property reads or writes the
 * store on every access, with no caching. Only the checkpoint reshapes data. It turns a nullable
 * track into a string on write and back on read, and its getter builds a fresh Checkpoint from
 * both keys each time.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.api.onboarding.checkpoints.Checkpoint
import com.p4.p2p.utils.KeyValueStore

open class OnboardingPrefs(private val persistor: KeyValueStore) {
    companion object {
        private const val KEY_BACKEND_CHECKPOINT_NEXT = "KEY_BACKEND_CHECKPOINT_NEXT"
        private const val KEY_BACKEND_CHECKPOINT_TRACK = "KEY_BACKEND_CHECKPOINT_TRACK"
        private const val KEY_PHONE_RESTARTED = "KEY_PHONE_RESTARTED"
        /**
         * The key strings are the persisted identity of each value, so renaming a constant leaves
         * data already written under the old name unread.
         */
        private const val KEY_SELECTED_DELIVERY_METHOD_FROM_SPLASHSCREEN = "KEY_SELECTED_DELIVERY_METHOD_FROM_SPLASHSCREEN"
        private const val KEY_SELECTED_DELIVERY_METHOD_STATUS_FROM_SPLASHSCREEN = "KEY_SELECTED_DELIVERY_METHOD_STATUS_FROM_SPLASHSCREEN"
        private const val KEY_SHOULD_OPEN_PROCESSING_IN_SELFCARE_ACTIVITY =
            "KEY_SHOULD_OPEN_PROCESSING_IN_SELFCARE_ACTIVITY"
        private const val KEY_SHOULD_RESTART_APP_AFTER_STATE_LOSS = "KEY_SHOULD_RESTART_APP_AFTER_STATE_LOSS"
        private const val KEY_SHOULD_SHOW_ONBOARDING_FINISHED_SCREEN = "KEY_SHOULD_SHOW_ONBOARDING_FINISHED_SCREEN"
    }

    open var isPhoneRestarted: Boolean
        get() = persistor.getBoolean(KEY_PHONE_RESTARTED)
        set(value) {
            persistor.putBoolean(KEY_PHONE_RESTARTED, value)
        }

    open var selectedDeliveryMethod: String
        get() = persistor.getString(KEY_SELECTED_DELIVERY_METHOD_FROM_SPLASHSCREEN)
        set(value) {
            persistor.putString(KEY_SELECTED_DELIVERY_METHOD_FROM_SPLASHSCREEN, value)
        }

    open var selectedDeliveryMethodStatus: String
        get() = persistor.getString(KEY_SELECTED_DELIVERY_METHOD_STATUS_FROM_SPLASHSCREEN)
        set(value) {
            persistor.putString(KEY_SELECTED_DELIVERY_METHOD_STATUS_FROM_SPLASHSCREEN, value)
        }

    open var shouldOpenProcessingInSelfcareActivity: Boolean
        get() = persistor.getBoolean(KEY_SHOULD_OPEN_PROCESSING_IN_SELFCARE_ACTIVITY)
        set(value) {
            persistor.putBoolean(KEY_SHOULD_OPEN_PROCESSING_IN_SELFCARE_ACTIVITY, value)
        }

    open var shouldRestartAppAfterStateLoss: Boolean
        get() = persistor.getBoolean(KEY_SHOULD_RESTART_APP_AFTER_STATE_LOSS)
        set(value) {
            persistor.putBoolean(KEY_SHOULD_RESTART_APP_AFTER_STATE_LOSS, value)
        }

    open var shouldShowOnboardingFinishedScreen: Boolean
        get() = persistor.getBoolean(KEY_SHOULD_SHOW_ONBOARDING_FINISHED_SCREEN)
        set(value) {
            persistor.putBoolean(KEY_SHOULD_SHOW_ONBOARDING_FINISHED_SCREEN, value)
        }

    // An empty stored track stands for a checkpoint without a track.
    open var checkpoint: Checkpoint
        get() = Checkpoint(
            persistor.getString(KEY_BACKEND_CHECKPOINT_NEXT),
            persistor.getString(KEY_BACKEND_CHECKPOINT_TRACK).let {
                // For example, stored next "A" with track "" reads back as Checkpoint("A", null),
                // while "A" with "B" gives Checkpoint("A", "B"). The two arguments are positional,
                // so their order must match Checkpoint's constructor.
                if (it.isEmpty()) null else it
            }
        )
        set(value) {
            // Every assignment writes both keys, replacing next and track together.
            persistor.putString(KEY_BACKEND_CHECKPOINT_NEXT, value.next)
            // A null track is written as an empty string, so Checkpoint("A", null) and
            // Checkpoint("A", "") store identically and both read back with a null track.
            persistor.putString(KEY_BACKEND_CHECKPOINT_TRACK, value.track ?: "")
        }
}
