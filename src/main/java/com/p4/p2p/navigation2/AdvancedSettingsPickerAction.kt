/*
 * Hands the request and a new MarketingInfoFragment to ActionNavigator.replaceFragment on each
 * navigate call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.advancedsettings.marketinginfo.MarketingInfoFragment

object AdvancedSettingsPickerAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, MarketingInfoFragment())
    }

}
