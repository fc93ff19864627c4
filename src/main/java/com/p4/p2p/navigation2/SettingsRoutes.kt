package com.p4.p2p.navigation2

/**
 * Both routes replace rather than add, building a new fragment per request.
 */
object SettingsRoutes {
    val settingsProfileAction: (NavigationRequest) -> Unit = {
        val actionFragment = AccountSettingsFragment()
        ActionNavigator.replaceFragment(it, actionFragment)
    }

    val settingsSecurityAction: (NavigationRequest) -> Unit = {
        val actionFragment = SettingsSecurityFragment()
        ActionNavigator.replaceFragment(it, actionFragment)
    }
}
