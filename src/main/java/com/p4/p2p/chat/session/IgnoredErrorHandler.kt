/*
 * Error callback that drops every Throwable without logging or rethrowing it.
 */
package com.p4.p2p.chat.session

import rx.functions.Action1

internal object IgnoredErrorHandler : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        // intentionally ignored
    }
}
