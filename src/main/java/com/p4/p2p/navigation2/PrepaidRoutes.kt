/*
 * Publishes PrepaidSettingsNav's internal opener as a public function-typed route for callers
 * outside the module.
 */
package com.p4.p2p.navigation2

object PrepaidRoutes {
    val prepaidSettingsRoute: (NavigationRequest) -> Unit = PrepaidSettingsNav::openPrepaidSettings
}
