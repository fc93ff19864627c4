/*
 * Runs the callback, then schedules a scroll to the SIM availability row.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class ShowTertiaryViewAction(
    private val fragment: ProcessingFragment,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        callback()
        fragment.scheduleScroll(fragment.simAvailabilityRow)
    }

}
