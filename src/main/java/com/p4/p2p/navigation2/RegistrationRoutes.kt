/*
 * Exposes two destination objects, each implementing the navigation function type, as the login
 * and signup routes.
 */
package com.p4.p2p.navigation2

object RegistrationRoutes {
    val loginRoute: (NavigationRequest) -> Unit = AccountPasswordDestination
    val signupRoute: (NavigationRequest) -> Unit = AccountPasswordConfirmationDestination
}
