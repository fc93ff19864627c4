/*
 * Pairs provisioning screen names with routes taken from ProvisioningRoutes, and fromName picks
 * the entry that matches a name given at runtime. The object-level route opens the typing screen
 * and is separate from the routes held by the enum entries.
 */
package com.p4.p2p.navigation2

object ProvisioningScreens {
    val route: (NavigationRequest) -> Unit = ProvisioningTypingNav::openProvisioningTyping

    /**
     * Inside this enum, route refers to each entry's own property, not to the object-level route
     * above.
     */
    enum class ProvisioningScreen(val screenName: String, val route: (NavigationRequest) -> Unit) {
        PROVISIONING_INTRO("ProvisioningIntro", ProvisioningRoutes.provisioningIntroRoute),
        PROVISIONING_CAMERA_PERMISSION_REJECTED(
            "ProvisioningCameraPermissionRejected",
            ProvisioningRoutes.cameraPermissionRejectedRoute
        );

        companion object {
            // Case-insensitive lookup by screen name; null when nothing matches.
            fun fromName(screenName: String?): ProvisioningScreen? {
                // Checks entries in declaration order and returns the first match, so
                // "provisioningintro" gives PROVISIONING_INTRO. A null argument never equals a
                // name, so it also yields null.
                return values().firstOrNull {
                    it.screenName.equals(screenName, ignoreCase = true)
                }
            }
        }
    }
}
