/*
 * A callback that takes no arguments and does nothing when called.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

internal object EmptyAction : rx.functions.Action0 {
    override fun call() {}
}
