/*
 * Function object that simply calls its delegate when invoked.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class ForwardingAction(
    private val delegate: () -> Unit
) : () -> Unit {

    override fun invoke() = delegate()

}
