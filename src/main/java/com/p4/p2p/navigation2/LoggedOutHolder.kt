/*
 * Exposes LoggedOutAction.navigate as a function value that takes the navigation request.
 */
package com.p4.p2p.navigation2

object LoggedOutHolder {
    val loggedOutAction: (NavigationRequest) -> Unit = {
        LoggedOutAction.navigate(it)
    }
}
