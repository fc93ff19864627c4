/*
 * Opens a new AccountPaymentCardEditionFragment via ActionNavigator.replaceFragment; DirectTargets
 * holds it as its private edit target.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.paymentcardedition.mvp.AccountPaymentCardEditionFragment

object OpenPaymentCardEdition {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, AccountPaymentCardEditionFragment())
    }
}
