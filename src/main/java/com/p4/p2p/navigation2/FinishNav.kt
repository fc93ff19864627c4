/*
 * Hands the request unchanged to ActionNavigator.addWithMode, the same call FinishAllNav makes.
 */
package com.p4.p2p.navigation2

internal object FinishNav {
    fun finish(request: NavigationRequest) {
        ActionNavigator.addWithMode(request)
    }
}
