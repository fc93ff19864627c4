/*
 * Forwards an invocation to the fragment presenter's openDataTransfer.
 */
package com.p4.p2p.selfcare.main

internal class DataTransferLambda(
    private val fragment: MainFragment
) : () -> Unit {
    override fun invoke() {
        fragment.presenter.openDataTransfer()
    }
}
