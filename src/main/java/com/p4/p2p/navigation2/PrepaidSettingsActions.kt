/*
 * Exposes PrepaidServicesSettingsAction as a plain function value for callers that expect a
 * handler.
 */
package com.p4.p2p.navigation2

object PrepaidSettingsActions {
    val prepaidSettingsAction: (NavigationRequest) -> Unit = PrepaidServicesSettingsAction::invoke
}
