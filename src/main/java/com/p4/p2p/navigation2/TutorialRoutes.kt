/*
 * Makes TutorialNav's internal opener available as a public function-typed route.
 */
package com.p4.p2p.navigation2

object TutorialRoutes {
    val tutorialRoute: (NavigationRequest) -> Unit = TutorialNav::openTutorial
}
