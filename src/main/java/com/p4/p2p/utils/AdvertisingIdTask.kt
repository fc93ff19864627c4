/*
 * Fetches the advertising ID through the Play services client; that call blocks, so subscribers
 * keep it off the main thread.
 */
package com.p4.p2p.utils

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.concurrent.Callable

class AdvertisingIdTask(private val owner: AdvertisingIdProvider) : Callable<String> {
    override fun call(): String {
        val advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(owner.context)
        return advertisingIdInfo.id
    }
}
