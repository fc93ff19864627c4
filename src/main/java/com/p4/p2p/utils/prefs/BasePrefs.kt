/*
 * Open base class that holds a key-value store but defines no keys.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class BasePrefs(
    private val persistor: KeyValueStore
) {
    companion object
}
