/*
 * Sends the request's payload to its fragmentChanger through sendToContentFragment, without going
 * through ActionNavigator.
 */
package com.p4.p2p.navigation2

internal object InvokeRouteNav {
    fun invokeRoute(request: NavigationRequest) {
        request.fragmentChanger.sendToContentFragment(request.payload)
    }
}
