/*
 * Forwards the request to ActionNavigator.popBack, as BackAction and ReturnAction also do.
 */
package com.p4.p2p.navigation2

object PopBackAction2 {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }

}
