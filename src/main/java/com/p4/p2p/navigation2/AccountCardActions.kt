/*
 * Card actions: editing goes through PaymentCardEditionNav, while the card screen replaces the
 * current fragment with a new AccountPaymentCardFragment on each call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.paymentcard.AccountPaymentCardFragment

object AccountCardActions {
    val paymentCardEditionAction: (NavigationRequest) -> Unit = {
        PaymentCardEditionNav.openPaymentCardEdition(it)
    }

    val accountPaymentCardAction: (NavigationRequest) -> Unit = {
        ActionNavigator.replaceFragment(it, AccountPaymentCardFragment())
    }
}
