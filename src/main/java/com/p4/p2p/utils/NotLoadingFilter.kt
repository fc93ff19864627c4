/*
 * RxJava filter predicate that passes every loading-state result except those whose action is
 * SHOW_LOADING, which are dropped from the stream.
 */
package com.p4.p2p.utils

import rx.functions.Func1

internal object NotLoadingFilter : Func1<LoadingStateMapper.LoadingStateResult<*>, Boolean> {

    private fun LoadingStateMapper.LoadingStateResult<*>.isNotShowingLoading(): Boolean {
        return action != LoadingStateMapper.LoadingAction.SHOW_LOADING
    }

    override fun call(t: LoadingStateMapper.LoadingStateResult<*>): Boolean {
        return t.isNotShowingLoading()
    }
}
