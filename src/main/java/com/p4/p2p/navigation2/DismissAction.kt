/*
 * Works like CompleteAction: it sends request.payload through
 * request.fragmentChanger.sendToContentFragment.
 */
package com.p4.p2p.navigation2

object DismissAction {

    fun navigate(request: NavigationRequest) {
        request.fragmentChanger.sendToContentFragment(request.payload)
    }

}
