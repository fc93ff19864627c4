package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.nopeselintro.NoPeselIntroFragment

object NoPeselIntroRoutes {
    val noPeselProceedExtra = "NO_PESEL_INTRO_PROCEED_EXTRA"
    val noPeselChatExtra = "NO_PESEL_INTRO_CHAT_EXTRA"
    /**
     * Intro, proceed and chat each build a new fragment on every request.
     */
    val noPeselIntroAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, NoPeselIntroFragment())
    }
    /**
     * Proceed uses addFragment, while chat below uses showFragment.
     */
    val noPeselProceedAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, PhoneModelFragment())
    }
    val noPeselChatAction: (NavigationRequest) -> Unit = {
        ActionNavigator.showFragment(it, ChatFragment())
    }
}
