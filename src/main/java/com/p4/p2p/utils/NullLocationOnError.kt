package com.p4.p2p.utils

import com.google.android.gms.maps.model.LatLng
import rx.Observable
import rx.functions.Func1

/**
 * Emits a null location when remote geocoding fails.
 */
internal object NullLocationOnError : Func1<Throwable, Observable<out LatLng>> {
    /**
     * Turns the error into a single null emission, so subscribers must accept a null LatLng.
     */
    override fun call(throwable: Throwable): Observable<out LatLng> {
        return Observable.just<LatLng>(null)
    }
}
