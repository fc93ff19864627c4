/*
 * Function object whose invoke forwards straight to the wrapped delegate.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class ForwardingCallback(
    private val delegate: () -> Unit
) : () -> Unit {

    override fun invoke() = delegate()

}
