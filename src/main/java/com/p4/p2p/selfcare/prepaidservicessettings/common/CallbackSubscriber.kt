package com.p4.p2p.selfcare.prepaidservicessettings.common

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import l.b.b_2

/**
 * Calls the callback once for each Restrictions received.
 */
class CallbackSubscriber(private val callback: (Restrictions) -> Unit) : b_2<Restrictions> {
    override fun call(restrictions: Restrictions) {
        callback(restrictions)
    }
}
