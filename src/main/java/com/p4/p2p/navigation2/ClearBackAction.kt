/*
 * Forwards the request to ActionNavigator.popBack, which is the same call BackAction makes.
 */
package com.p4.p2p.navigation2

object ClearBackAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
