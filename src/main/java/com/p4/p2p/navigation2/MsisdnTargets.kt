/*
 * Binds the MSISDN flow's single target to ClosingAcquisitionAction as a request handler.
 */
package com.p4.p2p.navigation2

object MsisdnTargets {

    val target: (NavigationRequest) -> Unit = ClosingAcquisitionAction
}
