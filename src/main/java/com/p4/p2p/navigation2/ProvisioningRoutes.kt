/*
 * Gathers the provisioning routes as function values. Two of them are bound invoke members of
 * action objects, and ProvisioningScreens reads the intro and camera-permission-rejected entries
 * when it builds its enum.
 */
package com.p4.p2p.navigation2

object ProvisioningRoutes {
    val provisioningIntroRoute: (NavigationRequest) -> Unit = ProvisioningIntroAction::invoke
    /**
     * Objects such as ProvisioningScanDestination are assigned directly, so each one must
     * implement (NavigationRequest) -> Unit itself.
     */
    val cameraRoute: (NavigationRequest) -> Unit = ProvisioningScanDestination
    val cameraPermissionRejectedRoute: (NavigationRequest) -> Unit = NoCameraPermissionDestination
    val registrationRoute: (NavigationRequest) -> Unit = ProvisioningScanAction::invoke
    val welcomeRoute: (NavigationRequest) -> Unit = ProvisioningIntroRouteAlt
    val fallbackRoute: (NavigationRequest) -> Unit = ClearStackDestination
}
