/*
 * Adds, on top of the number screen contract, a call to show an alternative layout.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

interface MsisdnNewAltScreen : MsisdnNewScreen {

    fun showAlternativeLayout()
}
