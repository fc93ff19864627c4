/*
 * Route that passes the request and a fresh MicrophoneRequestFragment to
 * ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.microphonerequest.MicrophoneRequestFragment

object MicrophoneRequestRoute : (NavigationRequest) -> Unit {
    override fun invoke(nav: NavigationRequest) {
        ActionNavigator.addFragment(nav, MicrophoneRequestFragment())
    }
}
