package com.p4.p2p.utils

internal class FallbackOnError<T, R>(private val owner: AddressGeocoder, private val latitude: Double, private val longitude: Double) : rx.functions.Func1<Throwable, rx.Observable<out String>> {
    /**
     * Any error starts a remote lookup of the same coordinates; the throwable itself is ignored.
     */
    override fun call(throwable: Throwable): rx.Observable<out String> {
        return owner.geocodeAddressRemotely(latitude, longitude)
    }
}
