/*
 * Sends the request's payload through its fragmentChanger with sendToContentFragment, and
 * ActionNavigator is not used.
 */
package com.p4.p2p.navigation2

object CompleteAction {

    fun navigate(request: NavigationRequest) {
        request.fragmentChanger.sendToContentFragment(request.payload)
    }
}
