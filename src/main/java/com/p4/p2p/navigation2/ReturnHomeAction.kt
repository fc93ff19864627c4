/*
 * Handles the return-home request by delegating it to ActionNavigator.popBack.
 */
package com.p4.p2p.navigation2

object ReturnHomeAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.popBack(param)
    }
}
