/*
 * Maps the pickup flow's three targets to the back warning, prepaid intro and postpaid mode
 * openers.
 */
package com.p4.p2p.navigation2

object PickupTargets {

    val pickupTarget: (NavigationRequest) -> Unit = OpenMnpBackWarning::navigate
    val prepaidTarget: (NavigationRequest) -> Unit = OpenCurrentPrepaidIntro::navigate
    val postpaidTarget: (NavigationRequest) -> Unit = OpenCurrentPostpaidMode::navigate
}
