/*
 * Exposes PopBackAction, which calls ActionNavigator.popBack, as a function value.
 */
package com.p4.p2p.navigation2

object PopBackActions {
    val popBackAction: (NavigationRequest) -> Unit = PopBackAction
}
