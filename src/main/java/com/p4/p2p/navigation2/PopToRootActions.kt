/*
 * Exposes a pop-to-root action that performs a single ActionNavigator.popBack.
 */
package com.p4.p2p.navigation2

object PopToRootActions {
    val popToRootAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }
}
