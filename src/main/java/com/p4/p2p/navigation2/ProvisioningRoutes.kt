package com.p4.p2p.navigation2

/**
 * Every property is a read-only function reference, so retargeting a route means editing this
 * table rather than its callers.
 */
object ProvisioningRoutes {
    val provisioningIntroRoute: (NavigationRequest) -> Unit = ProvisioningIntroAction::navigate
    val cameraRoute: (NavigationRequest) -> Unit = ProvisioningScanDestination::handle
    val cameraPermissionRejectedRoute: (NavigationRequest) -> Unit = NoCameraPermissionDestination::handle
    val registrationRoute: (NavigationRequest) -> Unit = ProvisioningScanAction::navigate
    val welcomeRoute: (NavigationRequest) -> Unit = ProvisioningIntroRouteAlt::navigate
    val fallbackRoute: (NavigationRequest) -> Unit = ClearStackDestination::handle
}
