/*
 * Hands the request and a new DataProcessingFragment to ActionNavigator.replaceFragment on each
 * navigate call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.advancedsettings.dataprocessing.DataProcessingFragment

object AdvancedSettingsAction2 {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, DataProcessingFragment())
    }


}
