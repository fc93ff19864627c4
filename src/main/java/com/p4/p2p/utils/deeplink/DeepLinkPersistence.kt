/*
 * Wraps a KeyValueStore and prefixes every key so deep-link entries stay apart from other stored
 * values; REFERRAL_CODE is kept under KEY_DEEP_LINK_REFERRAL_CODE.
 */
package com.p4.p2p.utils.deeplink

import com.p4.p2p.utils.KeyValueStore

open class DeepLinkPersistence(private var persistor: KeyValueStore) {

    private val keyPrefix = "KEY_DEEP_LINK_"

    open fun save(key: String, value: String) {
        persistor.putString(keyPrefix + key, value)
    }

    open fun load(key: String): String {
        return persistor.getString(keyPrefix + key)
    }

    fun remove(key: String) {
        persistor.remove(keyPrefix + key)
    }
}
