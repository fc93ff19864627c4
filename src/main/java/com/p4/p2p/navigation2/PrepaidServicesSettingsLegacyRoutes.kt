/*
 * Exposes PrepaidServicesSettingsLegacyAction.invoke as the only handler of this route group.
 */
package com.p4.p2p.navigation2

object PrepaidServicesSettingsLegacyRoutes {
    val handler: (NavigationRequest) -> Unit = PrepaidServicesSettingsLegacyAction::invoke
}
