/*
 * Exposes two handlers: chat requests go to ReturnHomeAction.invoke and account-about requests to
 * AccountAboutEditionDestination.
 */
package com.p4.p2p.navigation2

object AccountAboutRoutes {
    val chatHandler: (NavigationRequest) -> Unit = ReturnHomeAction::invoke
    val accountAboutHandler: (NavigationRequest) -> Unit = AccountAboutEditionDestination
}
