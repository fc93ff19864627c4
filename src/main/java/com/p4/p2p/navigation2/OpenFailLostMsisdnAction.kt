/*
 * Passes the request and a freshly built FailLostMsisdnFragment to ActionNavigator.addFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.onboarding.faillostmsisdn.FailLostMsisdnFragment

object OpenFailLostMsisdnAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.addFragment(request, FailLostMsisdnFragment())
    }
}
