/*
 * Wraps a no-argument lambda and runs it on each invoke.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class ForwardingStep(
    private val delegate: () -> Unit
) : () -> Unit {

    override fun invoke() = delegate()

}
