/*
 * Hands the request and a new InvoiceViaMailFragment to ActionNavigator.replaceFragment on each
 * navigate call.
 */
package com.p4.p2p.navigation2

import com.p4.p2p.account.advancedsettings.invoiceviamail.InvoiceViaMailFragment

object AdvancedSettingsSubAction {

    fun navigate(request: NavigationRequest) {
        ActionNavigator.replaceFragment(request, InvoiceViaMailFragment())
    }

}
