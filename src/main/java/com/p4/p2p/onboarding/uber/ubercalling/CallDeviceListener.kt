/*
 * Logs Twilio device start and stop listening events, including the error variant. It returns
 * false from receivePresenceEvents, which is why onPresenceChanged does nothing.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import com.twilio.client.Device
import com.twilio.client.DeviceListener
import com.twilio.client.PresenceEvent
import timber.log.Timber

class CallDeviceListener : DeviceListener {

    override fun onStartListening(device: Device) {
        Timber.d("Device has started listening for incoming connections")
    }

    override fun onStopListening(device: Device) {
        Timber.d("Device has stopped listening for incoming connections")
    }

    /**
     * Only the error message text goes into the log entry; errorCode is not recorded.
     */
    override fun onStopListening(device: Device, errorCode: Int, error: String) {
        Timber.e("Device has encountered an error and has stopped listening for incoming " +
                "connections: %s".format(error))
    }

    override fun receivePresenceEvents(device: Device): Boolean {
        return false
    }

    override fun onPresenceChanged(device: Device, presenceEvent: PresenceEvent) {
        // Not used
    }
}
