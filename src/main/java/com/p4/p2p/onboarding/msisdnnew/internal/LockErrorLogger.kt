/*
 * Logs every throwable it receives at error level through Timber.
 */
package com.p4.p2p.onboarding.msisdnnew.internal

import rx.functions.Action1

internal object LockErrorLogger : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }
}
