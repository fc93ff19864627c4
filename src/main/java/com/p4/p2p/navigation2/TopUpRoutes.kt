/*
 * Publishes the PrepaidTopUpNav opener and the ReturnNav pop as public function-typed routes.
 */
package com.p4.p2p.navigation2

object TopUpRoutes {
    val topUpRoute: (NavigationRequest) -> Unit = PrepaidTopUpNav::openPrepaidTopUp
    val returnRoute: (NavigationRequest) -> Unit = ReturnNav::popNavigation
}
