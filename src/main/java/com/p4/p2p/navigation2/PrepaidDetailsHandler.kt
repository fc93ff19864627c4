/*
 * Exposes PrepaidHistoryDetailsRoute through a handler property typed as a plain function.
 */
package com.p4.p2p.navigation2

object PrepaidDetailsHandler {
    val handler: (NavigationRequest) -> Unit = PrepaidHistoryDetailsRoute
}
