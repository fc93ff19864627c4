/*
 * Exposes the account flow's single target, which forwards each request to
 * OpenAdditionalDataTransfer.navigate.
 */
package com.p4.p2p.navigation2

object AccountTargets {

    val target: (NavigationRequest) -> Unit = OpenAdditionalDataTransfer::navigate
}
