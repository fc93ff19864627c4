/*
 * Only logs a failed chat load on splash, leaving presenter state untouched.
 */
package com.p4.p2p.splash.init

import timber.log.Timber
import rx.functions.Action1

internal object ChatErrorAction : Action1<Throwable> {
    override fun call(throwable: Throwable?) {
        Timber.e(throwable, "Failed chat loading on splash")
    }
}
