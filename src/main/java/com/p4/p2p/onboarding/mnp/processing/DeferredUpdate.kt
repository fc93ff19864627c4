/*
 * Runs the wrapped action first, then asks the fragment to scroll to its SIM availability row.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class DeferredUpdate(private val fragment: ProcessingFragment, private val runnable: () -> Unit) : () -> Unit {

    override fun invoke() {
        runnable()
        fragment.scheduleScroll(fragment.simAvailabilityRow)
    }
}
