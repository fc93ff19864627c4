/*
 * Forwards the request unchanged to ActionNavigator.addWithMode, supplying no fragment of its own.
 */
package com.p4.p2p.navigation2

object AddContentAction {
    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.addWithMode(param)
    }
}
