/*
 * Exposes OpenPrepaidServicesAction as one shared request handler.
 */
package com.p4.p2p.navigation2

object FallbackRouteHolder {
    val handler: (NavigationRequest) -> Unit = OpenPrepaidServicesAction
}
