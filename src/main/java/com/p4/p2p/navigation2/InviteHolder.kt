/*
 * Exposes InviteAction2.navigate as a function value that takes the navigation request.
 */
package com.p4.p2p.navigation2

object InviteHolder {

    val inviteAction: (NavigationRequest) -> Unit = {
        InviteAction2.navigate(it)
    }

}
