/*
 * Stores the last tutorial page seen as an Int; no bounds check is applied, so negative or
 * out-of-range page values are kept as given.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class TutorialPrefs(
    private val persistor: KeyValueStore
) {
    companion object {
        private const val KEY_TUTORIAL_LAST_SEEN_PAGE = "KEY_TUTORIAL_LAST_SEEN_PAGE"
    }

    open var lastSeenPage: Int
        get() = persistor.getInt(KEY_TUTORIAL_LAST_SEEN_PAGE)
        set(value) {
            persistor.putInt(KEY_TUTORIAL_LAST_SEEN_PAGE, value)
        }

}
