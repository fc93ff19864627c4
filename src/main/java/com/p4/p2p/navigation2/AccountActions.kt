/*
 * Maps account navigation requests to ActionNavigator calls: add the card-delete confirmation, pop
 * once, or unwind to the account screen.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.AccountFragment
import com.p4.p2p.account.paymentcarddeleteconfirmation.AccountPaymentCardDeleteConfirmationFragment

object AccountActions {
    val paymentCardDeleteConfirmationAction: (NavigationRequest) -> Unit = {
        ActionNavigator.addFragment(it, AccountPaymentCardDeleteConfirmationFragment())
    }

    val navigateBackAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popBack(it)
    }

    val accountAction: (NavigationRequest) -> Unit = {
        ActionNavigator.popToTag(it, AccountFragment::class.java.simpleName + "&TAG")
        ActionNavigator.popBack(it)
    }
}
