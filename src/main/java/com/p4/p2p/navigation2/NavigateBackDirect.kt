/*
 * Forwards a direct flow back request to ActionNavigator.popBack, as NavigateBack does.
 */
package com.p4.p2p.navigation2

object NavigateBackDirect {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.popBack(request)
    }
}
