/*
 * Replaces the current fragment with a new AccountAboutMeFragment and passes the request's payload
 * along through ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.aboutme.AccountAboutMeFragment

object AccountAboutMeAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.replaceFragment(navigationRequest, AccountAboutMeFragment())
    }
}
