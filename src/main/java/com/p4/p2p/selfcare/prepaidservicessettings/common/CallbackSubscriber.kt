/*
 * Adapts a Kotlin callback to an Rx Action1, so each restrictions value emitted by the settings
 * state goes straight to it.
 */
package com.p4.p2p.selfcare.prepaidservicessettings.common

import com.p4.p2p.api.selfcare.restrictions.Restrictions
import rx.functions.Action1

class CallbackSubscriber(private val callback: (Restrictions) -> Unit) : Action1<Restrictions> {
    override fun call(restrictions: Restrictions) {
        callback(restrictions)
    }
}
