/*
 * Adds a new UpdateConfirmationFragment through addFragment when the update action runs.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.updateconfirmation.UpdateConfirmationFragment

object UpdateActions {
    val updateConfirmationAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, UpdateConfirmationFragment())
    }
}
