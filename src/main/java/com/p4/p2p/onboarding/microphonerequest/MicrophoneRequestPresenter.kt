/*
 * Declares the two navigation choices of the microphone screen: the main path and the alternative.
 */
package com.p4.p2p.onboarding.microphonerequest

import com.p4.p2p.presenter.PresenterContract

interface MicrophoneRequestPresenter : PresenterContract<MicrophoneRequestView> {
    fun navigateNext()
    fun navigateAlternative()
}
