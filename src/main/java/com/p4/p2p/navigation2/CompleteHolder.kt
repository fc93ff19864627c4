/*
 * Exposes CompleteAction.navigate as a function value that takes the navigation request.
 */
package com.p4.p2p.navigation2

object CompleteHolder {

    val completeAction: (NavigationRequest) -> Unit = {
        CompleteAction.navigate(it)
    }

}
