/*
 * After running the callback, it schedules a scroll to the processing finish row.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class ShowSecondaryViewAction(
    private val fragment: ProcessingFragment,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        callback()
        fragment.scheduleScroll(fragment.processingFinishRow)
    }

}
