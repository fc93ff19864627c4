/*
 * Exposes LegalInfoAction.navigate as a function value that takes the navigation request.
 */
package com.p4.p2p.navigation2

object LegalInfoHolder {
    val legalInfoAction: (NavigationRequest) -> Unit = {
        LegalInfoAction.navigate(it)
    }
}
