package com.p4.p2p.navigation2

object AccountRoutes {
    val accountHandler: (NavigationRequest) -> Unit = AccountEmailEditionAction::invoke
    val subscriptionHandler: (NavigationRequest) -> Unit = AddContentAction::invoke
    /**
     * Offer requests go to AccountTagAction, which pops back to the account instead of showing a
     * screen.
     */
    val offerHandler: (NavigationRequest) -> Unit = AccountTagAction
}
