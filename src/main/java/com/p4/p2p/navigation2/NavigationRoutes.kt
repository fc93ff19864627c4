/*
 * Exposes the PopBackStackNav and InvokeRouteNav entry points as public function-typed routes; the
 * FinishNav reference stays private to this object.
 */
package com.p4.p2p.navigation2

object NavigationRoutes {
    private val finishRoute: (NavigationRequest) -> Unit = FinishNav::finish
    val popRoute: (NavigationRequest) -> Unit = PopBackStackNav::popBackStack
    val invokeRoute: (NavigationRequest) -> Unit = InvokeRouteNav::invokeRoute
}
