/*
 * Logs a failed account-registered send at error level with its throwable; nothing is retried.
 */
package com.p4.p2p.injection.marketing

import rx.functions.Action1

internal object AccountRegisteredError : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Unable to send \"Account registered\" marketing tag")
    }
}
