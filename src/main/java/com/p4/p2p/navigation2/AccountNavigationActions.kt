/*
 * Exposes four actions whose getters return references to navigate on other action objects, so
 * invoking one forwards the request unchanged; for example, aboutAction calls
 * TutorialAction.navigate.
 */
package com.p4.p2p.navigation2

object AccountNavigationActions {

    val aboutAction: (NavigationRequest) -> Unit
        get() = TutorialAction::navigate

    val mediaAction: (NavigationRequest) -> Unit
        get() = RegistrationSociallyAction::navigate

    val netAction: (NavigationRequest) -> Unit
        get() = RegistrationManuallyAction::navigate

    val pinAction: (NavigationRequest) -> Unit
        get() = RegistrationConsentsAction::navigate

}
