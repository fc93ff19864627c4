/*
 * Drives the call screen. It first fills in the driver details and picks the calling or pending
 * layout, depending on whether the view carries an incoming device and connection. attachView then
 * checks the microphone permission. With permission granted, it either binds the incoming
 * connection or places an outgoing call through the VoIP client. Both paths subscribe to the
 * client's state stream on the main thread. detachView drops that subscription and ends the call
 * only when the presenter is not kept.
 */
package com.p4.p2p.onboarding.uber.ubercalling.injection

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.NavigationActions
import com.p4.p2p.navigation.navigateToCheckpoint
import com.p4.p2p.onboarding.uber.ubercalling.TwilioVoipClient
import com.p4.p2p.presenter.PersistentPresenter
import com.p4.p2p.utils.PermissionChecker
import com.p4.p2p.utils.prefs.RidePrefs
import com.twilio.client.Connection
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Observable

class UberCallingPresenterImpl : PersistentPresenter<UberCallingView>(), UberCallingPresenter {
    /**
     * This subscription is kept so detachView can unsubscribe it; each new observe overwrites it.
     */
    private var connectionSubscription: Subscription? = null

    /**
     * These are injected and must be set before the view is created or attached.
     */
    lateinit var uberPersistence: RidePrefs
    lateinit var twilioVoipClient: TwilioVoipClient
    lateinit var permissionChecker: PermissionChecker


    override fun getScreenEvent(): AnalyticsTracker.Screen {
        return AnalyticsTracker.Screen.UBER_CALLING
    }

    override fun onViewCreated() {
        view?.let {
            it.setDriverPicture(uberPersistence.driverPictureUrl)
            it.setDriverName(uberPersistence.driverName)
            it.setHeaderText(getLocalizedString(TextKey.UBER_CALLING_INFO_C))
            if (hasDeviceAndConnection(it)) {
                it.showCallingView()
                it.setInfoText(getLocalizedString(TextKey.UBER_CALLING_INFO_A))
            } else {
                it.showPendingView()
                it.setInfoText(getLocalizedString(TextKey.UBER_CALLING_INFO_D))
            }
        }
    }

    override fun onSpeakerClicked() {
        // The view is given the state the client returns, so the client's flag decides the icon.
        view?.setSpeakerOn(twilioVoipClient.toggleSpeakerphone())
    }

    override fun onPermissionResult(isPermanentlyDenied: Boolean) {
        // The rejection is tracked for both temporary and permanent denials.
        analytics.trackClick(AnalyticsTracker.ClickEvent.MICROPHONE_PERMISSION_REJECTED)
        // If permanently denied, navigate away. Otherwise show the permission request again.
        if (isPermanentlyDenied) {
            navigator.navigateToCheckpoint(NavigationActions.noMicPermissionAction)
        } else {
            view?.showPermissionRequest()
        }
    }

    override fun onRejectClicked() {
        twilioVoipClient.rejectCall()
    }

    override fun onPermissionGranted() {
        analytics.trackClick(AnalyticsTracker.ClickEvent.MICROPHONE_PERMISSION_GRANTED)
        view?.let {
            // A view with both a device and a connection is an incoming call; any other view
            // places an outgoing call.
            if (hasDeviceAndConnection(it)) {
                bindConnection(it)
            } else {
                subscribeToStatus(it)
            }
        }
    }

    override fun onCancelClicked() {
        view?.setInfoText(getLocalizedString(TextKey.UBER_CALLING_INFO_B))
        view?.close()
    }

    override fun onAcceptClicked() {
        twilioVoipClient.acceptCall()
    }

    private fun bindConnection(uberCallingView: UberCallingView) {
        // If the view has no device or no connection, the method returns early, so nothing is
        // subscribed and no error is shown.
        val connection = twilioVoipClient.attachIncomingConnection(
                uberCallingView.device ?: return,
                uberCallingView.connection ?: return
        )

        observeConnectionStatus(uberCallingView, connection)
    }

    private fun hasDeviceAndConnection(view: UberCallingView): Boolean {
        return view.device != null && view.connection != null
    }

    override fun attachView(view: UberCallingView, viewRecreated: Boolean) {
        super.attachView(view, viewRecreated)
        // This runs after super.attachView because onPermissionGranted reads the presenter's view,
        // not this parameter.
        if (permissionChecker.hasAudioPermission()) {
            onPermissionGranted()
        } else {
            view.showPermissionRequest()
        }
    }

    private fun subscribeToStatus(uberCallingView: UberCallingView) {
        // On a re-attach, connect returns the existing stream, so no second call is placed.
        val connection = twilioVoipClient.connect()
        observeConnectionStatus(uberCallingView, connection)
    }

    private fun observeConnectionStatus(uberCallingView: UberCallingView, connection: Observable<Connection.State>) {
        // Subscribe to updates for the connection status. CONNECTED shows the connected
        // view, DISCONNECTED closes the view and other call states are ignored.
        connectionSubscription = connection
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConnectionStateAction(uberCallingView), ConnectionErrorAction(uberCallingView))
    }

    override fun detachView(keepPresenter: Boolean, interceptedByActivity: Boolean) {
        super.detachView(keepPresenter, interceptedByActivity)
        // When the presenter is kept, the call stays up but the subscription is dropped; states
        // sent before the next attach are lost, because the subject does not replay them.
        if (!keepPresenter) {
            twilioVoipClient.disconnect()
        }
        connectionSubscription?.unsubscribe()
        connectionSubscription = null
    }
}
