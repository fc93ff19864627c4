package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.nopeselintro.NoPeselIntroFragment

object NoPeselIntroRoutes {
    val noPeselProceedExtra = "NO_PESEL_INTRO_PROCEED_EXTRA"
    val noPeselChatExtra = "NO_PESEL_INTRO_CHAT_EXTRA"
    /**
     * The intro builds a new fragment on every request.
     */
    val noPeselIntroAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, NoPeselIntroFragment())
    }
    /**
     * Proceed and chat both close the intro and pass the payload (one of the extras above, or
     * none) back to PeselFragment.onDataReceived.
     */
    val noPeselProceedAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBackTo(it)
    }
    val noPeselChatAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBackTo(it)
    }
}
