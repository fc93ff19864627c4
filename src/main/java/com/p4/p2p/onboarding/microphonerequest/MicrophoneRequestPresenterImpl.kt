/*
 * Feeds the microphone screen its four localized texts when the view is created and navigates when
 * the user makes a choice. Both choices use the same skip action and differ only in the extra sent
 * with it: askExtra for the main path and skipExtra for the alternative.
 */
package com.p4.p2p.onboarding.microphonerequest

import com.p4.p2p.a.AnalyticsTracker
import com.p4.p2p.config.TextKey
import com.p4.p2p.navigation2.MicrophoneRequestExtras
import com.p4.p2p.presenter.BasePresenter

class MicrophoneRequestPresenterImpl : BasePresenter<MicrophoneRequestView>(), MicrophoneRequestPresenter {

    override fun getScreenEvent(): AnalyticsTracker.Screen = AnalyticsTracker.Screen.MICROPHONE_REQUEST

    override fun onViewCreated() {
        // With no view attached, nothing is set.
        view?.let {
            it.setHeadlineText(getLocalizedString(TextKey.MICROPHONE_REQUEST_HEADLINE))
            it.setInfoText(getLocalizedString(TextKey.MICROPHONE_REQUEST_INFO))
            it.setMainButtonText(getLocalizedString(TextKey.MICROPHONE_REQUEST_BUTTON_MAIN))
            it.setTextButtonText(getLocalizedString(TextKey.MICROPHONE_REQUEST_BUTTON_TEXT))
        }
    }

    override fun navigateNext() {
        navigator.navigate(MicrophoneRequestExtras.skipAction, MicrophoneRequestExtras.askExtra)
    }

    override fun navigateAlternative() {
        navigator.navigate(MicrophoneRequestExtras.skipAction, MicrophoneRequestExtras.skipExtra)
    }
}
