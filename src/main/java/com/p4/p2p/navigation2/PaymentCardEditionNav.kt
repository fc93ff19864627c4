/*
 * Builds a new AccountPaymentCardEditionFragment on each call and gives it, together with the
 * request, to ActionNavigator.replaceFragment.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionFragment

internal object PaymentCardEditionNav {
    fun openPaymentCardEdition(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, AccountPaymentCardEditionFragment())
    }
}
