package com.p4.p2p.injection.marketing

import h.J
import l.b.b_2

/**
 * Only logs; a registered-account tag has no persisted state to update.
 */
internal object AccountRegisteredSuccess : b_2<J> {

    override fun call(response: J) {
        m.a.b_2.a("\"Account registered\" marketing tag sent successfully")
    }
}
