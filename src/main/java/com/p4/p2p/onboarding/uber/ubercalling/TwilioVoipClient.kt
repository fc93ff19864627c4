/*
 * Holds the call device and connections for the call screen and reports call states through one
 * shared PublishSubject. listen creates the device on first use. connect then places an outgoing
 * call, and attachIncomingConnection stores an incoming call as pending until acceptCall or
 * rejectCall. configureAudio saves the audio mode before a call and restores it afterwards.
 * dispose tears everything down, and the next listen builds a fresh device.
 */
package com.p4.p2p.onboarding.uber.ubercalling

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.p4.p2p.utils.prefs.AuthTokenPrefs
import com.twilio.client.Connection
import com.twilio.client.Device
import com.twilio.client.Twilio
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.PublishSubject
import rx.Completable
import rx.Observable
import timber.log.Timber

class TwilioVoipClient {
    private val connectionStateHolder = CallDeviceListener()
    /**
     * A PublishSubject replays nothing, so a subscriber misses any state sent before it
     * subscribed; onBackpressureBuffer is applied to each returned stream.
     */
    internal val connectionStatusSubject = PublishSubject.create<Connection.State>()

    /**
     * Outgoing and incoming connections both get this listener, so both report through the same
     * path.
     */
    private val connectionListener = CallConnectionListener(this)

    /**
     * These must be assigned before listen, connect or any audio call, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionPersistence: AuthTokenPrefs
    lateinit var context: Context
    lateinit var audioManager: AudioManager
    private var device : Device? = null
    internal var connection: Connection? = null
    private var pendingConnection: Connection? = null

    private var speakerOn = false
    /**
     * MODE_INVALID means no mode is saved; the first configureAudio(true) stores the real mode
     * here.
     */
    private var previousAudioMode = AudioManager.MODE_INVALID

    /**
     * The release order matters: the call ends first, then the device is released and nulled, and
     * only then is Twilio shut down.
     */
    fun dispose() {
        Timber.d("Disposing Twilio Voip Client")

        if (Twilio.isInitialized()) {
            disconnect()
            device?.release()

            device = null

            Twilio.shutdown()
        }
    }

    fun rejectCall() {
        pendingConnection?.reject()
        pendingConnection = null
    }

    /**
     * The audio setup runs on each toggle, but the sentinel saves the mode only once. If speakerOn
     * was false, this call returns true.
     */
    fun toggleSpeakerphone(): Boolean {
        configureAudio(true)
        setSpeakerphoneOn(!speakerOn)
        return speakerOn
    }

    fun disconnect() {
        if (connection != null) {
            triggerRelease()
            connection?.disconnect()
            connection = null
        }
    }

    fun connect(): Observable<Connection.State> {
        if (connection != null)
            // When a call already exists, the same stream is returned and no second call is
            // placed.
            return connectionStatusSubject.asObservable().onBackpressureBuffer()

        // The access token is sent as a connect parameter and is also used as the device's
        // capability token in listen.
        val connectParams = hashMapOf("access_token" to sessionPersistence.accessToken)

        listen()

        // The device stays null when Twilio did not report itself as initialized; the error is
        // then returned as a stream, not thrown.
        if (device == null)
            return Observable.error(IllegalStateException("No existing device"))

        connection = device?.connect(connectParams, connectionListener)

        if (connection == null)
            return Observable.error(IllegalStateException("Can't create connection"))

        return connectionStatusSubject.asObservable().onBackpressureBuffer()
    }

    /**
     * The device is made once, on the first call or listen, with the access token as its capability
     * token; an incoming call to it opens the call screen with the device and the connection as extras.
     */
    fun listen() {
        if (device == null) {
            if (!Twilio.isInitialized()) Twilio.initialize(context, TwilioInitListener)
            // The device is created only when Twilio reports that it is initialized.
            if (Twilio.isInitialized()) device = Twilio.createDevice(sessionPersistence.accessToken, connectionStateHolder)
            // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent each time and
            // updates its extras.
            device?.setIncomingIntent(PendingIntent.getActivity(context, 0, Intent(context, UberCallingActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT))
        }
    }

    fun attachIncomingConnection(device: Device, connection: Connection): Observable<Connection.State> {
        // Return existing connection status if we already have both a pending and an accepted connection
        if (this.connection != null && pendingConnection != null) {
            return connectionStatusSubject.asObservable().onBackpressureBuffer()
        }

        // Any earlier pending connection is replaced here without being rejected.
        connection.setConnectionListener(connectionListener)
        pendingConnection = connection

        return connectionStatusSubject.asObservable().onBackpressureBuffer()
    }

    fun acceptCall() {
        // This does nothing when no incoming call is pending.
        if (pendingConnection == null) return

        // End the current connection before accepting the pending call
        connection?.disconnect()
        pendingConnection?.accept()
        connection = pendingConnection
        pendingConnection = null
    }

    internal fun setSpeakerphoneOn(enabled: Boolean) {
        // This flag, not the system setting, is what toggleSpeakerphone inverts.
        speakerOn = enabled
        audioManager.isSpeakerphoneOn = speakerOn
    }

    /**
     * Example: the mode is NORMAL, and true saves NORMAL and switches to IN_COMMUNICATION. A later
     * false restores NORMAL and clears the saved value.
     */
    internal fun configureAudio(enabled: Boolean) {
        if (enabled) {
            if (previousAudioMode == AudioManager.MODE_INVALID) previousAudioMode = audioManager.mode
            // Request audio focus.
            audioManager.requestAudioFocus(null,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)

            // Use MODE_IN_COMMUNICATION as the audio mode.
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        } else {
            audioManager.mode = previousAudioMode
            previousAudioMode = AudioManager.MODE_INVALID
            audioManager.abandonAudioFocus(null)
        }
    }

    /**
     * The subscription is not kept, so the release can't be cancelled and nothing waits for it to
     * finish.
     */
    internal fun triggerRelease() {
        // Schedules the device release asynchronously
        Completable.create(CallStopAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
