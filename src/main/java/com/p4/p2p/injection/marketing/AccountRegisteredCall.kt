package com.p4.p2p.injection.marketing

import h.J
import l.b.p
import l.z

/**
 * Turns the fetched advertising id into the request, with a fresh random id on every call.
 */
internal class AccountRegisteredCall(private val owner: MarketingTagSender) : p<String, z<J>> {

    override fun call(googleAdvertisingId: String): z<J> {
        return owner.marketingRetrofitService.accountRegistered(googleAdvertisingId, MarketingTagSender.generateRandomIdOf(owner))
    }
}
