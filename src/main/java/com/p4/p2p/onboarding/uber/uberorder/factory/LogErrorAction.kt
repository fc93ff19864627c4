package com.p4.p2p.onboarding.uber.uberorder.factory

import rx.functions.Action1
import timber.log.Timber

/**
 * Stateless singleton that logs any throwable at error level through Timber.
 */
internal object LogErrorAction : Action1<Throwable> {

    override fun call(throwable: Throwable) {
        Timber.e(throwable)
    }
}
