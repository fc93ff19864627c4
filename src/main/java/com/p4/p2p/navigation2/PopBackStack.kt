/*
 * Forwards the request to ActionNavigator.popBackTo; DirectTargets exposes it as backTarget.
 */
package com.p4.p2p.navigation2

object PopBackStack {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBackTo(request)
    }
}
