package com.p4.p2p.navigation2

import com.p4.p2p.account.AccountFragment
import com.p4.p2p.navigation.ScreenNavigator2
import com.p4.p2p.navigation.ShowFragmentRunnable

object AccountAction2 : (NavigationRequest) -> Unit {
    override fun invoke(navigationRequest: NavigationRequest) {
        // Creates a new AccountFragment on each call, and only the payload goes with it. It goes on
        // the back stack under its tag, so its screens (card, e-mail, settings) keep the account.
        ShowFragmentRunnable(navigationRequest.fragmentChanger as ScreenNavigator2, AccountFragment(), navigationRequest.payload)()
    }
}
