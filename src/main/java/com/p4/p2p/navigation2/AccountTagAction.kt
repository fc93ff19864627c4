/*
 * Returns to the account screen in two steps: it pops the back stack to AccountFragment's simple
 * name plus "&TAG", then calls popBack, which calls dismissDialog.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.AccountFragment

object AccountTagAction : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        ActionNavigator.popToTag(navigationRequest, AccountFragment::class.java.simpleName + "&TAG")
        ActionNavigator.popBack(navigationRequest)
    }
}
