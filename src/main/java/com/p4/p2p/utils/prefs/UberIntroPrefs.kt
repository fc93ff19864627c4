/*
 * Remembers one screen name string under a single key, read and written straight through the store
 * with no check on its content.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class UberIntroPrefs(private val persistor: KeyValueStore) {
    companion object {
        private const val KEY_UBER_INTRO_PERSISTENCE_ANCESTOR_SCREEN_NAME =
            "KEY_UBER_INTRO_PERSISTENCE_ANCESTOR_SCREEN_NAME"
    }

    open var ancestorScreenName: String
        get() = persistor.getString(KEY_UBER_INTRO_PERSISTENCE_ANCESTOR_SCREEN_NAME)
        set(value) {
            persistor.putString(KEY_UBER_INTRO_PERSISTENCE_ANCESTOR_SCREEN_NAME, value)
        }
}
