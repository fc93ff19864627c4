/*
 * Holds the direct flow targets as navigate references; only the pop, back and account targets are
 * visible outside.
 */
package com.p4.p2p.navigation2

object DirectTargets {

    private val editTarget: (NavigationRequest) -> Unit = OpenPaymentCardEdition::navigate
    val popTarget: (NavigationRequest) -> Unit = PopToStart::navigate
    val backTarget: (NavigationRequest) -> Unit = PopBackStack::navigate
    val accountTarget: (NavigationRequest) -> Unit = OpenAccount::navigate
}
