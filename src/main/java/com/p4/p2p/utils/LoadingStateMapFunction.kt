/*
 * Maps an (elapsed tick, value) pair to a loading action, using the 200 ms and 1200 ms thresholds
 * from LoadingStateMapper. The predicate can run up to three times per pair.
 */
package com.p4.p2p.utils

import com.p4.p2p.utils.LoadingStateMapper.Companion.DELAY_AFTER_LOADING
import com.p4.p2p.utils.LoadingStateMapper.Companion.DELAY_BEFORE_LOADING
import com.p4.p2p.utils.LoadingStateMapper.LoadingAction.*
import rx.functions.Func1

internal class LoadingStateMapFunction<R>(private val predicate: (R) -> Boolean) : Func1<Pair<Long, R>, LoadingStateMapper.LoadingStateResult<R>> {
    override fun call(timedValue: Pair<Long, R>): LoadingStateMapper.LoadingStateResult<R> {
        val (time, value) = timedValue
        return when {
            // Before 200 ms, a valid value shows content directly and an invalid one waits. For
            // example, (0, valid) gives SHOW_CONTENT_WITHOUT_LOADING.
            time < DELAY_BEFORE_LOADING && predicate.invoke(value) -> LoadingStateMapper.LoadingStateResult(SHOW_CONTENT_WITHOUT_LOADING, value)
            time < DELAY_BEFORE_LOADING && !predicate.invoke(value) -> LoadingStateMapper.LoadingStateResult(WAIT, value)
            // From 1200 ms, a valid value shows content after loading. Every other pair shows
            // loading, for example (200, valid) or (1200, invalid).
            time >= DELAY_AFTER_LOADING && predicate.invoke(value) -> LoadingStateMapper.LoadingStateResult(SHOW_CONTENT_AFTER_LOADING, value)
            else -> LoadingStateMapper.LoadingStateResult(SHOW_LOADING, value)
        }
    }
}
