package com.p4.p2p.selfcare.paymenthistory.presentation

import l.b.a_2

internal object NoOpAction : a_2 {

    /**
     * Does nothing, because payment data reaches the view through the observed state.
     */
    override fun call() {

    }
}
