package com.p4.p2p.selfcare.main

/**
 * A function object used as a callback; it forwards to the presenter's openPrepaidServices.
 */
internal class MainFragmentThirdAction(
    private val fragment: MainFragment
) : () -> Unit {

    override fun invoke() {
        fragment.presenter.openPrepaidServices()
    }
}
