/*
 * Exposes FinishRoute and AccountEmailRoute as two public handlers, and holds BackRoute privately.
 */
package com.p4.p2p.navigation2

object NavigationPair {
    private val backRoute: (NavigationRequest) -> Unit = BackRoute

    val firstRoute: (NavigationRequest) -> Unit = FinishRoute
    val secondRoute: (NavigationRequest) -> Unit = AccountEmailRoute
}
