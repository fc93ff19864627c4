package com.p4.p2p.onboarding.uber.ubercalling.injection

import rx.functions.Action1

/**
 * Every error, including a missing device or connection, shows the same message.
 */
internal class ConnectionErrorAction(private val view: UberCallingView) : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        // Something went wrong. Display an error to the user.
        view.showConnectionError()
    }

}
