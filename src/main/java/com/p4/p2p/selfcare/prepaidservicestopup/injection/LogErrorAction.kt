package com.p4.p2p.selfcare.prepaidservicestopup.injection

/**
 * Errors from the state stream are only logged. The view is left untouched.
 */
internal object LogErrorAction : l.b.b_2<Throwable> {
    override fun call(throwable: Throwable) = m.a.b_2.a(throwable)
}
