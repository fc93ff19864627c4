/*
 * An object usable directly as an action; each call passes the request to ActionNavigator.popBack.
 */
package com.p4.p2p.navigation2

internal object ResetBackStackAction : (NavigationRequest) -> Unit {

    override fun invoke(request: NavigationRequest) {

        ActionNavigator.popBack(request)
    }

}
