/*
 * Error handler for the reserve subscription that logs the throwable through Timber. In RxJava 1
 * an error ends the stream, so no further updates arrive until the next onResume subscribes again.
 */
package com.p4.p2p.selfcare.datatransfer.di2

import rx.functions.Action1

object ThrowableLogger : Action1<Throwable> {
    override fun call(throwable: Throwable) = timber.log.Timber.e(throwable)
}
