/*
 * An error callback that ignores the throwable it receives and does nothing.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

internal object EmptyErrorAction : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) {}
}
