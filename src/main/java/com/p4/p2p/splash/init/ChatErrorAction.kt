package com.p4.p2p.splash.init

import m.a.b_2
import rx.functions.Action1

internal object ChatErrorAction : Action1<Throwable> {
    /**
     * Only logs; the error is not passed to the presenter.
     */
    override fun call(throwable: Throwable?) {
        b_2.a(throwable, "Failed chat loading on splash")
    }
}
