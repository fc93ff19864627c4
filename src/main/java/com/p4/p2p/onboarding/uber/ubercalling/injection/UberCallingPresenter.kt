package com.p4.p2p.onboarding.uber.ubercalling.injection

import com.p4.p2p.presenter.PersistenceView

/**
 * The presenter for [com.p4.p2p.onboarding.uber.ubercalling.UberCallingActivity]
 */
interface UberCallingPresenter : PersistenceView<UberCallingView> {

    /**
     * Called when the user has pressed the cancel call button.
     */
    fun onCancelClicked()

    /**
     * Called when the user has answered the incoming call.
     */
    fun onAcceptClicked()

    /**
     * Called when the user has rejected the incoming call.
     */
    fun onRejectClicked()

    /**
     * Called when the user has pressed the toggle speaker button.
     */
    fun onSpeakerClicked()

    /**
     * Called when the user has granted our microphone permission request. At the time of calling
     * the permission should always be granted.
     */
    fun onPermissionGranted()

    /**
     * Called when the user has denied our application's microphone request.
     *
     * [isPermanentlyDenied] tells us if the user has denied with the option to "never ask again".
     */
    fun onPermissionResult(isPermanentlyDenied: Boolean)
}
