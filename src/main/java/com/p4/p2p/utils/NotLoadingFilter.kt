package com.p4.p2p.utils

import rx.functions.Func1

/**
 * Passes every result except those whose action is SHOW_LOADING.
 */
internal object NotLoadingFilter : Func1<ContentLoadingHelper.LoadingStateResult<*>, Boolean> {

    private fun ContentLoadingHelper.LoadingStateResult<*>.isNotShowingLoading(): Boolean {
        return action != ContentLoadingHelper.Action.SHOW_LOADING
    }

    override fun call(t: ContentLoadingHelper.LoadingStateResult<*>): Boolean {
        return t.isNotShowingLoading()
    }
}
