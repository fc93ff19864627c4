/*
 * Calls ActionNavigator.addDefaultFragment with the request, and no fragment is built here.
 */
package com.p4.p2p.navigation2

object ExitAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.addDefaultFragment(request)
    }
}
