/*
 * Stores each emitted advertising ID in its provider's cache field.
 */
package com.p4.p2p.utils

import rx.functions.Action1

class AdvertisingIdSaver(private val owner: AdvertisingIdProvider) : Action1<String> {
    override fun call(s: String?) {
        owner.advertisingIdCache = s
    }
}
