/*
 * Offers one call that delegates directly to the store's clear method.
 */
package com.p4.p2p.utils.prefs

import com.p4.p2p.utils.KeyValueStore

open class LocalSessionPrefs(private val localPersistor: KeyValueStore) {

    open fun clearSession() {
        localPersistor.clear()
    }
}
