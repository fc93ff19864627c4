/*
 * Holds the delivery flow's select, back and status targets as references to three navigate
 * functions.
 */
package com.p4.p2p.navigation2

object DeliveryTargets {

    val selectTarget: (NavigationRequest) -> Unit = OpenAdditionalDataTopUp::navigate
    val backTarget: (NavigationRequest) -> Unit = ReturnToPaymentEntry::navigate
    val statusTarget: (NavigationRequest) -> Unit = NavigateBackFinal::navigate
}
