/*
 * Provides two popup actions: confirmAction passes the request to ActionNavigator.popBack, and
 * dismissAction passes it to ActionNavigator.addFragment with a new UserNotFoundFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.usernotfound.UserNotFoundFragment

object AccountPopupActions {

    val confirmAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.popBack(request)
        }

    val dismissAction: (NavigationRequest) -> Unit
        get() = { request: NavigationRequest ->
            ActionNavigator.addFragment(request, UserNotFoundFragment())
        }

}
