package com.p4.p2p.utils

internal class FallbackOnError<T, R>(private val owner: AddressGeocoder, private val initialDelay: Double, private val maxDelay: Double) : rx.functions.Func1<Throwable, rx.Observable<out String>> {
    /**
     * Any error starts a new lookup with the same delays; the throwable itself is ignored.
     */
    override fun call(throwable: Throwable): rx.Observable<out String> {
        return AddressGeocoder.getAddressFromLocationStatic(owner, initialDelay, maxDelay)
    }
}
