package com.p4.p2p.chat.session

import rx.functions.Action1

/**
 * Swallows every error; failures sent here leave no log and no view change.
 */
internal object QuietErrorHandler : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        // intentionally ignored
    }
}
