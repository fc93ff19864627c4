package com.p4.p2p.utils

import l.b.p

/**
 * Passes every result except those whose action is WAIT.
 */
internal object NotWaitingFilter : p<ContentLoadingHelper.LoadingStateResult<*>, Boolean> {

    private fun ContentLoadingHelper.LoadingStateResult<*>.isNotWaiting(): Boolean {
        return action != ContentLoadingHelper.Action.WAIT
    }

    override fun call(t: ContentLoadingHelper.LoadingStateResult<*>): Boolean {
        return t.isNotWaiting()
    }
}
