package com.p4.p2p.utils

import com.google.android.gms.maps.model.LatLng
import rx.Single
import rx.functions.Func1

/**
 * Mapper that falls back to the android geocoder, in case the google maps geocoding api fails.
 */
internal class GeocodeFallbackOnErrorMapper(private val geocoder: AddressGeocoder, private val address: String) : Func1<Throwable, Single<out LatLng>> {

    /**
     * The throwable is ignored. Every error triggers a lookup of the same address by name.
     */
    override fun call(throwable: Throwable?): Single<LatLng> {
        return geocoder.geocodeLocationRemotely(address).toSingle()
    }
}
