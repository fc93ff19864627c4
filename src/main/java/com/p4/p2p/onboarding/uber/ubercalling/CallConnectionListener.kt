package com.p4.p2p.onboarding.uber.ubercalling

import com.twilio.client.Connection
import com.twilio.client.ConnectionListener
import m.a.b

/**
 * Maps Twilio connection callbacks onto owner.connectionStatusSubject.
 */
class CallConnectionListener(
        private val owner: TwilioVoipClient
) : ConnectionListener {

    // ConnectionListener
    override fun onConnecting(connection: Connection) {
        b.a("Attempting to connect")
        owner.connectionStatusSubject.onNext(Connection.State.CONNECTING)
    }

    override fun onConnected(connection: Connection) {
        b.a("Connected")
        owner.connectionStatusSubject.onNext(Connection.State.CONNECTED)
    }

    override fun onDisconnected(connection: Connection?) {
        // Clears and releases only when the callback is for the owner's current connection, so a
        // stale callback cannot release a newer one. DISCONNECTED is emitted in every case.
        owner.connection?.let {
            connection?.let {
                if (owner.connection == it) {
                    owner.connection = null
                    owner.triggerRelease()
                }

                b.a("Disconnect")
            }
        }

        owner.connectionStatusSubject.onNext(Connection.State.DISCONNECTED)
    }

    /**
     * Same rule as onDisconnected above; the error text is only logged.
     */
    override fun onDisconnected(connection: Connection?, errorCode: Int, error: String) {
        owner.connection?.let {
            connection?.let {
                if (owner.connection == it) {
                    owner.connection = null
                    owner.triggerRelease()
                }

                b.b("Connection error: %s".format(error))
            }
        }

        owner.connectionStatusSubject.onNext(Connection.State.DISCONNECTED)
    }
}
