/*
 * Wraps the fragment presenter's onCheckpoint call as a no-argument function object.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class CheckpointCallback(private val fragment: ProcessingFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.onCheckpoint()
    }
}
