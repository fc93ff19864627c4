package com.p4.p2p.onboarding.uber.ubercalling.injection

import com.p4.p2p.presenter.SessionView
import com.twilio.client.Connection
import com.twilio.client.Device

/**
 * Displays the UI of [com.p4.p2p.onboarding.uber.ubercalling.UberCallingActivity] to the
 * user
 */
interface UberCallingView : SessionView {

    /**
     * Closes the activity. Either the call has ended or the user has pressed the cancel button.
     */
    fun close()

    /**
     * Displays the pending view, shown while there is no incoming call yet.
     */
    fun showPendingView()

    /**
     * Displays the incoming call UI to the user.
     */
    fun showCallingView()

    /**
     * Displays an error to the user when the connection fails.
     */
    fun showConnectionError()

    /**
     * Displays the permission request to the user. This shows when the user has not yet granted or
     * denied microphone permission.
     */
    fun showPermissionRequest()

    /**
     * Displays the connected call view to the user.
     */
    fun showConnected()

    /**
     * Sets the header text.
     */
    fun setHeaderText(text: String)

    /**
     * Sets the info text.
     */
    fun setInfoText(text: String)

    /**
     * Sets the drivers picture, loaded from [imageUrl]; an empty URL shows the default avatar.
     */
    fun setDriverPicture(imageUrl: String)

    /**
     * Sets the drivers name as shown by the app to the user.
     */
    fun setDriverName(name: String)

    /**
     * Changes the users speaker mode to either speaker phone mode (turned on) or earpiece mode
     * (turned off).
     *
     * [speakerOn] changes between speaker phone mode and earpiece mode. Setting it to true will
     * turn on speaker phone mode.
     */
    fun setSpeakerOn(speakerOn: Boolean)

    /**
     * Provides access to the incoming call connection.
     */
    val connection: Connection?

    /**
     * Provides access to the call device.
     */
    val device: Device?
}
