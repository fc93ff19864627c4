package com.p4.p2p.utils

import rx.functions.Func2

internal class TimedPairFunction<T> : Func2<Long, T, Pair<Long, T>> {
    /**
     * Pairs elapsed milliseconds with the state value for LoadingStateMapFunction to classify.
     */
    override fun call(time: Long, value: T): Pair<Long, T> {
        return Pair(time, value)
    }

    companion object {
        private val shared = TimedPairFunction<Any?>()

        // The function does not depend on T, so one instance serves every value type
        @Suppress("UNCHECKED_CAST")
        fun <T> getInstance(): TimedPairFunction<T> = shared as TimedPairFunction<T>
    }
}
