/*
 * Replaces the current fragment with a new AccountAdvancedSettingsFragment and hands over the
 * request payload unchanged.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.advancedsettings.AccountAdvancedSettingsFragment

object AdvancedSettingsAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, AccountAdvancedSettingsFragment())
    }
}
