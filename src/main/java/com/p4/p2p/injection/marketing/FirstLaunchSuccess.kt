package com.p4.p2p.injection.marketing

import h.J
import l.b.b_2

internal class FirstLaunchSuccess(private val owner: MarketingTagSender) : b_2<J> {

    override fun call(response: J) {
        m.a.b_2.a("\"First launch of application\" marketing tag sent successfully")
        // Set only after a successful response, so a failed send is retried on the next
        // sendFirstLaunchTag call.
        owner.marketingPersistence.isSentFirstAppLaunch = true
    }

}
