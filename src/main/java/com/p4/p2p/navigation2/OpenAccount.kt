/*
 * Shows the chat badge on an existing AccountFragment, if one is found, before popping back to its
 * tag.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.AccountFragment

object OpenAccount {

    fun navigate(request: NavigationRequest) {
        val tag = AccountFragment::class.java.simpleName + "&TAG"
        (request.fragmentChanger.findFragment(tag) as? AccountFragment)?.setChatBadgeVisible(true)
        ActionNavigator.popToTag(request, tag)
    }
}
