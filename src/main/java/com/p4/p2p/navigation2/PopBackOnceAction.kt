/*
 * Calls popBack once, which only asks the changer to run dismissDialog.
 */
package com.p4.p2p.navigation2

object PopBackOnceAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.popBack(navigationRequest)
    }
}
