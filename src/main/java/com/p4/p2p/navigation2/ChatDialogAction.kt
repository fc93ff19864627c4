/*
 * Shows a new ChatDialogFragment through showFragmentWithOptions with no ScreenResult.
 * ChatDialogWithTagAction differs only by passing ScreenResult(0).
 */
package com.p4.p2p.navigation2

import com.p4.p2p.chat.ChatDialogFragment

object ChatDialogAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.showFragmentWithOptions(
            actionParams = navigationRequest,
            fragment = ChatDialogFragment(),
            screenResult = null,
        )
    }
}
