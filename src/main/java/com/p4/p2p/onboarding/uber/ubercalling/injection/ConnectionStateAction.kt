/*
 * Turns each call state into a screen change: a connected state shows the connected layout, a
 * disconnected one closes the screen, and other states leave the view as it is.
 */
package com.p4.p2p.onboarding.uber.ubercalling.injection

import com.twilio.client.Connection
import rx.functions.Action1

internal class ConnectionStateAction(private val view: UberCallingView) : Action1<Connection.State> {

    override fun call(state: Connection.State) {
        if (state == Connection.State.CONNECTED) {
            view.showConnected()
        } else if (state == Connection.State.DISCONNECTED) {
            view.close()
        }
    }
}
