package com.p4.p2p.onboarding.uber.uberorder.factory

import l.b.Action1
import m.a.Logger

internal object LogErrorAction : Action1<Throwable> {

    /**
     * Only logs; the view and all subscriptions are left untouched.
     */
    override fun call(throwable: Throwable) {
        Logger.logError(throwable)
    }
}
