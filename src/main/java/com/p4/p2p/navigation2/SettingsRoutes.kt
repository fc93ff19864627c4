package com.p4.p2p.navigation2

import com.p4.p2p.account.aboutme.AccountAboutMeFragment
import com.p4.p2p.account.password.AccountPasswordFragment

/**
 * Both routes replace rather than add, building a new fragment per request. The profile settings
 * are the account's about-me screen and the security settings its password screen.
 */
object SettingsRoutes {
    val settingsProfileAction: (NavigationRequest) -> Unit = {
        val actionFragment = AccountAboutMeFragment()
        ActionNavigator.replaceFragment(it, actionFragment)
    }

    val settingsSecurityAction: (NavigationRequest) -> Unit = {
        val actionFragment = AccountPasswordFragment()
        ActionNavigator.replaceFragment(it, actionFragment)
    }
}
