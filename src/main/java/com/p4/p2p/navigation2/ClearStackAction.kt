/*
 * Forwards the request to ActionNavigator.popBack and takes no further steps of its own.
 */
package com.p4.p2p.navigation2

object ClearStackAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
