/*
 * Converts coordinates to an address string and a place name to coordinates. Each public method
 * first tries a local path, run through a callable on the IO scheduler. Only if that path errors
 * does it fall back to the remote API. Remote failures are swallowed: address lookups then emit an
 * empty string and location lookups emit a null LatLng, so callers must handle those values
 * instead of an error.
 */
package com.p4.p2p.utils

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.p4.resources.R
import com.p4.p2p.api.googleapi.GoogleApiRetrofitService
import javax.inject.Inject
import rx.Observable
import rx.schedulers.Schedulers

/**
 * Resolves addresses and locations with the device geocoder, falling back to the remote geocoding API.
 */
open class AddressGeocoder {
    /**
     * These fields are filled by injection and must be set before any lookup runs.
     */
    @Inject
    lateinit var geocoder: Geocoder

    @Inject lateinit var googleApiRetrofitService: GoogleApiRetrofitService
    @Inject lateinit var resourceProvider: ResourceProvider

    private fun geocodeAddressLocally(latitude: Double, longitude: Double): Observable<String> {
        return Observable
            .fromCallable<String>(AddressLinesCallable(this, latitude, longitude))
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only an error from the local path triggers the remote call; any local result is passed
     * through as it is.
     */
    open fun getAddressFromLocation(latitude: Double, longitude: Double): Observable<String> {
        return geocodeAddressLocally(latitude, longitude)
            .onErrorResumeNext { geocodeAddressRemotely(latitude, longitude) }
    }

    internal fun geocodeAddressRemotely(latitude: Double, longitude: Double): Observable<String> {
        // The coordinates are joined as "lat,lng", so 52.5 and 13.4 give "52.5,13.4".
        val latLng = "$latitude,$longitude"

        // The API key is read from resources on every call, and FormattedAddressMapper turns the
        // response into the emitted string.
        return googleApiRetrofitService
            .getFromLocation(latLng, resourceProvider.getString(R.string.geocoding_api_key))
            .subscribeOn(Schedulers.io())
            .map(FormattedAddressMapper())
            .onErrorResumeNext { Observable.just("") }
    }

    private fun geocodeLocationLocally(name: String): Observable<LatLng> {
        return Observable
            .fromCallable<LatLng>(GeocodeByNameCallable(this, name))
            .subscribeOn(Schedulers.io())
    }

    open fun getLocationFromName(address: String): Observable<LatLng> {
        return geocodeLocationLocally(address)
            .onErrorResumeNext { geocodeLocationRemotely(address) }
    }

    /**
     * Any failure in the request or in LatLngMapper is replaced by NullLocationOnError, which
     * emits a single null.
     */
    internal fun geocodeLocationRemotely(name: String): Observable<LatLng> {
        return googleApiRetrofitService
            .getFromLocationName(name, resourceProvider.getString(R.string.geocoding_api_key))
            .subscribeOn(Schedulers.io())
            .map<LatLng>(LatLngMapper.instance)
            .onErrorResumeNext(NullLocationOnError)
    }
}
