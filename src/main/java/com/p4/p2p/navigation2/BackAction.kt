/*
 * Forwards the request unchanged to ActionNavigator.popBack, and no fragment is created.
 */
package com.p4.p2p.navigation2

object BackAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }

}
