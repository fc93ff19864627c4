/*
 * Holds five route references: DismissDialogAction as firstRoute and CloseDialogAction as
 * secondRoute are public, and three intro routes are private.
 */
package com.p4.p2p.navigation2

object RouteGroup {
    private val uberWhereIntro: (NavigationRequest) -> Unit = UberWhereIntroRoute
    val secondRoute: (NavigationRequest) -> Unit = CloseDialogAction
    private val insertSimMnpIntro: (NavigationRequest) -> Unit = InsertSimMnpIntroRoute
    val firstRoute: (NavigationRequest) -> Unit = DismissDialogAction
    private val uberMnpIntro: (NavigationRequest) -> Unit = UberMnpIntroRoute
}
