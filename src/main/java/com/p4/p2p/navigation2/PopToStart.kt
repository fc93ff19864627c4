/*
 * Forwards the request to ActionNavigator.addWithMode; DirectTargets exposes it as popTarget.
 */
package com.p4.p2p.navigation2

object PopToStart {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addWithMode(request)
    }
}
