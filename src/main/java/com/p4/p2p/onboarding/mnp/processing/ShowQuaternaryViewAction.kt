package com.p4.p2p.onboarding.mnp.processing

internal class ShowQuaternaryViewAction(
    private val fragment: ProcessingFragment,
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // The callback runs first; the scroll then targets the donor approval row.
        callback()
        fragment.scheduleScroll(fragment.donorApprovalRow)
    }

}
