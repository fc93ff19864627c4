/*
 * Function object that asks the listener's activity presenter to open legal info.
 */
package com.p4.p2p.onboarding

internal class LegalInfoActionLambda(private val listener: LegalClickListener) : () -> Unit {

    override fun invoke() {
        listener.activity.presenter.openLegalInfo()
    }
}
