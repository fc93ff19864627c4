/*
 * Exposes the PopBackDestination object as this object's single route; PopBackDestination can be
 * assigned directly because it implements the navigation function type itself.
 */
package com.p4.p2p.navigation2

object AppRoutes {
    val route: (NavigationRequest) -> Unit = PopBackDestination
}
