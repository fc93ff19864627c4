/*
 * Maps three MNP flow targets to the navigate functions of OpenMsisdnOtp, OpenMsisdnNew and
 * OpenMsisdnMethod.
 */
package com.p4.p2p.navigation2

object MnpTargets {

    val msisdnTarget: (NavigationRequest) -> Unit = OpenMsisdnOtp::navigate
    val newTarget: (NavigationRequest) -> Unit = OpenMsisdnNew::navigate
    val methodTarget: (NavigationRequest) -> Unit = OpenMsisdnMethod::navigate
}
