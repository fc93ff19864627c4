package com.p4.p2p.selfcare.main

/**
 * A function object used as a callback; it forwards to the presenter's openSubscription.
 */
internal class MainFragmentSecondAction(
    private val fragment: MainFragment
) : () -> Unit {

    override fun invoke() {
        fragment.presenter.openSubscription()
    }
}
