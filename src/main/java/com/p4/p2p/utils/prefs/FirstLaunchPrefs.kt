/*
 * Stores one boolean under its own key, distinct from the string marker UserDataPrefs keeps for
 * first launch, so neither write affects the other.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

class FirstLaunchPrefs(private val persistor: KeyValueStore) {
    companion object {
        private const val KEY_SENT_FIRST_APP_LAUNCH_TAG = "KEY_SENT_FIRST_APP_LAUNCH_TAG"
    }

    var isSentFirstAppLaunch: Boolean
        get() = persistor.getBoolean(KEY_SENT_FIRST_APP_LAUNCH_TAG)
        set(value) {
            persistor.putBoolean(KEY_SENT_FIRST_APP_LAUNCH_TAG, value)
        }
}
