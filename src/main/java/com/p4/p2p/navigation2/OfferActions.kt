/*
 * Maps primaryAction and secondaryAction to the navigate functions of DismissTarget and
 * OpenMsisdnMethodDirect.
 */
package com.p4.p2p.navigation2

object OfferActions {
    val primaryAction: (NavigationRequest) -> Unit = DismissTarget::navigate
    val secondaryAction: (NavigationRequest) -> Unit = OpenMsisdnMethodDirect::navigate
}
