/*
 * Exposes navigation handlers as function values; mainScreenAction points at InsertSimRoute, not
 * MainScreenRoutes.
 */
package com.p4.p2p.navigation2

object NavigationActions2 {
    val mainScreenAction: (NavigationRequest) -> Unit = InsertSimRoute::invoke
    val providedAction = MainScreenRoutes.mainScreenAction
    val chatDialogAction: (NavigationRequest) -> Unit = ChatDialogAction3::invoke
}
