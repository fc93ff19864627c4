package com.p4.p2p.injection.marketing

import h.J
import l.b.p
import l.z

/**
 * Same shape as AccountRegisteredCall, but hits the first-launch endpoint.
 */
internal class FirstLaunchCall(private val owner: MarketingTagSender) : p<String, z<J>> {

    override fun call(googleAdvertisingId: String): z<J> {
        return owner.marketingRetrofitService.firstLaunchOfApplication(googleAdvertisingId, MarketingTagSender.generateRandomIdOf(owner))
    }
}
