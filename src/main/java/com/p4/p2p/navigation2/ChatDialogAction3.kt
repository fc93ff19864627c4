/*
 * Hands the request and a fresh ChatDialogFragment to ActionNavigator.showFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.chat.ChatDialogFragment

object ChatDialogAction3 {

    operator fun invoke(param: NavigationRequest) {
        ActionNavigator.showFragment(param, ChatDialogFragment())
    }
}
