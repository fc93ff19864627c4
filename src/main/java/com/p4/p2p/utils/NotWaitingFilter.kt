/*
 * RxJava filter predicate that passes every loading-state result whose action is anything other
 * than WAIT; results marked WAIT are dropped.
 */
package com.p4.p2p.utils

import rx.functions.Func1

internal object NotWaitingFilter : Func1<LoadingStateMapper.LoadingStateResult<*>, Boolean> {

    private fun LoadingStateMapper.LoadingStateResult<*>.isNotWaiting(): Boolean {
        return action != LoadingStateMapper.LoadingAction.WAIT
    }

    override fun call(t: LoadingStateMapper.LoadingStateResult<*>): Boolean {
        return t.isNotWaiting()
    }
}
