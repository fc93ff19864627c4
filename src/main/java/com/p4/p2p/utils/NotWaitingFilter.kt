package com.p4.p2p.utils

import rx.functions.Func1

/**
 * Passes every result except those whose action is WAIT.
 */
internal object NotWaitingFilter : Func1<ContentLoadingHelper.LoadingStateResult<*>, Boolean> {

    private fun ContentLoadingHelper.LoadingStateResult<*>.isNotWaiting(): Boolean {
        return action != ContentLoadingHelper.Action.WAIT
    }

    override fun call(t: ContentLoadingHelper.LoadingStateResult<*>): Boolean {
        return t.isNotWaiting()
    }
}
