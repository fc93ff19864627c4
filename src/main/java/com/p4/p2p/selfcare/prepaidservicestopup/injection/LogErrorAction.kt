/*
 * Logs each received throwable through Timber at error level, then returns.
 */
package com.p4.p2p.selfcare.prepaidservicestopup.injection

internal object LogErrorAction : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) = timber.log.Timber.e(throwable)
}
