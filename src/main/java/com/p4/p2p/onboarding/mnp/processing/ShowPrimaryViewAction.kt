/*
 * Runs the callback first, then schedules a scroll to the processing finish row.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class ShowPrimaryViewAction(
    private val fragment: ProcessingFragment,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        callback()
        fragment.scheduleScroll(fragment.processingFinishRow)
    }

}
