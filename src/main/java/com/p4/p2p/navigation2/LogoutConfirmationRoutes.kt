/*
 * Holds an extra key and three logout routes: one passes the request to popBack, one adds a newly
 * built LogoutConfirmationFragment, and one forwards the payload.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.logoutconfirmation.LogoutConfirmationFragment

object LogoutConfirmationRoutes {
    val logoutExtra = "LOGOUT_CONFIRMATION_EXTRA"
    val popBackAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }
    val logoutConfirmAction: (NavigationRequest) -> Unit = {
        val actionFragment = LogoutConfirmationFragment()
        ActionNavigator.addFragment(it, actionFragment)
    }
    /**
     * This makes the same call as InvokeCallbackWithResultAction: the payload goes through
     * fragmentChanger.sendToContentFragment.
     */
    val invokeCallbackAction: (NavigationRequest) -> Unit = {
        it.fragmentChanger.sendToContentFragment(it.payload)
    }
}
