/*
 * Holds two function values: one runs CancellingConfirmationAction.navigate and the other runs
 * ClearStackAction.navigate, each with the given request.
 */
package com.p4.p2p.navigation2

object CancellingHolder {
    val cancellingAction: (NavigationRequest) -> Unit = {
        CancellingConfirmationAction.navigate(it)
    }
    val clearStackAction: (NavigationRequest) -> Unit = {
        ClearStackAction.navigate(it)
    }
}
