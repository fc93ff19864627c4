/*
 * Handles a back request by handing it unchanged to ActionNavigator.popBack.
 */
package com.p4.p2p.navigation2

object NavigateBack {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
