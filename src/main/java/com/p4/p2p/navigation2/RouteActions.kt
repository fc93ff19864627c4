/*
 * Pairs route labels with request handlers, and also exposes LoginManuallyRoute and PopToRoute
 * directly.
 */
package com.p4.p2p.navigation2

object RouteActions {

    val tutorialAction: (NavigationRequest) -> Unit = LoginManuallyRoute
    val manualAction: (NavigationRequest) -> Unit = PopToRoute

    /**
     * Each constant binds one label string to the action run for it.
     */
    enum class Route(val label: String, val action: (NavigationRequest) -> Unit) {
        TUTORIAL("Tutorial", OpenTutorialAction),
        TUTORIAL_INTRO("TutorialIntro", OpenTutorialIntroPromptAction),
        REGISTRATION_MANUALLY("RegistrationManually", OpenRegistrationManuallyAction),
        REGISTRATION_SOCIALLY("RegistrationSocially", OpenRegistrationSociallyAction),
        CLOSE_APP("CloseApp", NavigateUpAction);

        companion object RouteLookup {
            /**
             * Scans the constants in declaration order and returns the first whose label equals
             * key ignoring case, so "closeapp" gives CLOSE_APP, while a null or unknown key gives
             * null.
             */
            fun find(key: String?): Route? {
                return values().firstOrNull { it.label.equals(key, ignoreCase = true) }
            }
        }
    }
}
