/*
 * Hands the request to ActionNavigator.popBack and builds no home fragment itself.
 */
package com.p4.p2p.navigation2

object ReturnToHomeAction: (NavigationRequest) -> Unit {
    override fun invoke(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
