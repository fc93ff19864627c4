/*
 * Forwards Twilio connection lifecycle callbacks to the owning TwilioVoipClient by pushing each
 * state onto its connectionStatusSubject. On disconnect, with or without an error, it clears the
 * owner's stored connection and triggers release, but only when the disconnected connection is the
 * one the owner currently holds.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import com.twilio.client.Connection
import com.twilio.client.ConnectionListener
import timber.log.Timber

class CallConnectionListener(
        private val owner: TwilioVoipClient
) : ConnectionListener {

    // ConnectionListener
    override fun onConnecting(connection: Connection) {
        Timber.d("Attempting to connect")
        owner.connectionStatusSubject.onNext(Connection.State.CONNECTING)
    }

    override fun onConnected(connection: Connection) {
        Timber.d("Connected")
        owner.connectionStatusSubject.onNext(Connection.State.CONNECTED)
    }

    override fun onDisconnected(connection: Connection?) {
        owner.connection?.let {
            connection?.let {
                // The equality check means a disconnect from some other connection leaves the
                // owner's current call untouched.
                if (owner.connection == it) {
                    owner.connection = null
                    owner.triggerRelease()
                }

                Timber.d("Disconnect")
            }
        }

        // Published even when either connection is null, so subscribers see DISCONNECTED on every
        // disconnect callback.
        owner.connectionStatusSubject.onNext(Connection.State.DISCONNECTED)
    }

    override fun onDisconnected(connection: Connection?, errorCode: Int, error: String) {
        owner.connection?.let {
            connection?.let {
                if (owner.connection == it) {
                    owner.connection = null
                    owner.triggerRelease()
                }

                Timber.e("Connection error: %s".format(error))
            }
        }

        owner.connectionStatusSubject.onNext(Connection.State.DISCONNECTED)
    }
}
