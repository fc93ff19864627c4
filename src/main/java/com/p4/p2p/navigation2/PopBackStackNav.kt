/*
 * Passes the request straight to ActionNavigator.popBack, the same call ReturnNav makes.
 */
package com.p4.p2p.navigation2

internal object PopBackStackNav {
    fun popBackStack(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
