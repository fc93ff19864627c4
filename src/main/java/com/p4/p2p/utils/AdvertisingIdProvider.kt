/*
 * Emits the advertising ID, straight from the cache when set, otherwise running AdvertisingIdTask
 * on subscription and caching the emitted value through AdvertisingIdSaver.
 */
package com.p4.p2p.utils

import android.content.Context
import rx.Observable

class AdvertisingIdProvider(val context: Context) {

    internal var advertisingIdCache: String? = null

    fun fetchAdvertisingId(): Observable<String> {
        val advertisingId = advertisingIdCache
        return if (advertisingId != null) {
            Observable.just(advertisingId)
        } else {
            Observable.fromCallable(AdvertisingIdTask(this))
                    .doOnNext(AdvertisingIdSaver(this))
        }
    }
}
