/*
 * Forwards the request to ActionNavigator.popBack, and no fragment is built and no payload is
 * read.
 */
package com.p4.p2p.navigation2

object ReturnAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }

}
