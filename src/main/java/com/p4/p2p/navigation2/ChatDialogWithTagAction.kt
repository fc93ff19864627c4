/*
 * Shows a new ChatDialogFragment through showFragmentWithOptions and passes ScreenResult(0) on to
 * showAlertFragment along with the request payload.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.chat.ChatDialogFragment
import com.p4.p2p.navigation.ScreenResult

object ChatDialogWithTagAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.showFragmentWithOptions(
            actionParams = navigationRequest,
            fragment = ChatDialogFragment(),
            screenResult = ScreenResult(0),
        )
    }
}
