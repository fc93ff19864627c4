/*
 * Holds one action that passes each request to ActionNavigator.replaceFragment with a new
 * AccountSimDetailsFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.simdetails.AccountSimDetailsFragment

object AccountActions2 {

    val accountMenuAction: (NavigationRequest) -> Unit =
            { request: NavigationRequest ->
                  ActionNavigator.replaceFragment(request, AccountSimDetailsFragment())
            }
}
