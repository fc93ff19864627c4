/*
 * Passes the request and a new ChatDialogFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.chat.ChatDialogFragment

object ChatDialogAction2 {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.showFragment(request, ChatDialogFragment())
    }
}
