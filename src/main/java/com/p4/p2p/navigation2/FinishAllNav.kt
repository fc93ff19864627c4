/*
 * Passes the request unchanged to ActionNavigator.addWithMode and keeps no state of its own.
 */
package com.p4.p2p.navigation2

internal object FinishAllNav {
    fun finishAll(request: NavigationRequest) {
        ActionNavigator.addWithMode(request)
    }
}
