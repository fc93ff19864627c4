/*
 * Turns the presenter's openUberIntro navigation into a no-argument callback.
 */
package com.p4.p2p.onboarding.mnp.processing

internal class OpenUberIntroAction(private val fragment: ProcessingFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter.openUberIntro()
    }

}
