package com.p4.p2p.utils

import l.b.p

/**
 * Passes every result except those whose action is SHOW_LOADING.
 */
internal object NotLoadingFilter : p<ContentLoadingHelper.LoadingStateResult<*>, Boolean> {

    private fun ContentLoadingHelper.LoadingStateResult<*>.isNotShowingLoading(): Boolean {
        return action != ContentLoadingHelper.Action.SHOW_LOADING
    }

    override fun call(t: ContentLoadingHelper.LoadingStateResult<*>): Boolean {
        return t.isNotShowingLoading()
    }
}
