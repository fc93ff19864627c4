package com.p4.p2p.selfcare.prepaidservicestopup.injection

/**
 * Drops errors silently: nothing is logged or shown.
 */
internal object EmptyErrorAction : l.b.b_2<Throwable> {
    override fun call(throwable: Throwable) {}
}
