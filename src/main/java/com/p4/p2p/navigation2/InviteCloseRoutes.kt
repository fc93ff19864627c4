/*
 * Holds an extra key and three actions. Each action passes the request unchanged to
 * ActionNavigator.popBack, so all three behave the same.
 */
package com.p4.p2p.navigation2

object InviteCloseRoutes {
    val inviteCloseExtra = "INVITE_CLOSE_EXTRA"
    val inviteCloseAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }
    val inviteCloseAcceptAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }
    val inviteCloseDismissAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }
}
