package com.p4.p2p.onboarding.uber.ubercalling.injection

import l.b.b_2

/**
 * Every error, including a missing device or connection, shows the same message.
 */
internal class ConnectionErrorAction(private val view: UberCallingView) : b_2<Throwable> {

    override fun call(throwable: Throwable) {
        // Something went wrong. Display an error to the user.
        view.showConnectionError()
    }

}
